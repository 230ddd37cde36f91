package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

/**
 * Display page results
 */

public final class DisplayPage extends Struct<DisplayPage>  {

  // ___________________________________________________________________________
  /**
   * eligibility check result disply page.
   */
  @DomainDefinitionAnnotation(
    main = "PAGE_IDENTIFIER", mandatory = false, base = "PAGE_IDENTIFIER"
  )
  public String displayPageName = "";

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = -1726826593L;
}
