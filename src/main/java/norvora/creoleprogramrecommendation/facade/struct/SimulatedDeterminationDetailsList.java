/*
 * Wraps a ValueList of SimulatedDeterminationDetails, built with the element class. The final
 * field only pins the list reference; entries are still added and removed through it.
 */
package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.type.ValueList;

/**
 * List of SimulatedDeterminationDetails.
 */
public final class SimulatedDeterminationDetailsList extends
  norvora.util.type.struct.Struct<SimulatedDeterminationDetailsList> {

  /** list */
  public final ValueList<SimulatedDeterminationDetails> list = new ValueList<SimulatedDeterminationDetails>(
    SimulatedDeterminationDetails.class);

  /**
   * Fixed serialization version identifier for this list struct.
   */
  @SuppressWarnings("all")

  private static final long serialVersionUID = 560867599L;
}
