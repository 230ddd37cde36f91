package norvora.creoleprogramrecommendation.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Contains the methods used to execute program recommendation for both an
 * application and a case.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class CREOLEProgramRecommendation implements
  norvora.creoleprogramrecommendation.facade.intf.CREOLEProgramRecommendation {

}
