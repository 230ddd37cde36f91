/*
 * Carries one XML string for display rules under the CPR_DISPLAY_RULES_XML domain. It defaults to
 * an empty string rather than null when unset.
 */
package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Decision Details Display Category XML
 */
public final class SimulatedDeterminationDisplayCategoryXML extends
  norvora.util.type.struct.Struct<SimulatedDeterminationDisplayCategoryXML> {

  /**
   * decisionDetailsXML.
   */
  @DomainDefinitionAnnotation(main = "CPR_DISPLAY_RULES_XML", mandatory = false,
      base = "CPR_DISPLAY_RULES_XML")

  public String decisionDetailsXML = "";

  /**
   * Serialization version identifier; changing it breaks compatibility with forms serialized
   * before the change.
   */
  @SuppressWarnings("all")

  private static final long serialVersionUID = -1726826593L;
}
