package norvora.creoleprogramrecommendation.pcr.impl;

/**
 * Checks for the PCR module by class name, so this class needs no compile-time dependency on it.
 */
public class CREOLEProgramRecommendationPCRUtility {

  /**
   * This method will check whether PCR was loaded OR not
   *
   * @return returns true if PCR loaded, false otherwise
   */
  public boolean isPCRInstalled() {

    Class<?> cls = null;
    String className = "norvora.casepcr.calculations.impl.AssessPCR";

    try {

      // Class.forName also runs the class's static initializers the first time it loads the class.
      cls = Class.forName(className);
      if (cls == null) {
        return false;
      } else {
        return true;
      }
    } catch (ClassNotFoundException cnfe) {
      // A class that cannot be found is read as PCR not installed, so callers skip PCR work.
      return false;
    }
  }

}
