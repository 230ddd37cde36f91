package norvora.creoleprogramrecommendation.deferred.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 *  Interface used to run a CREOLE Program Recommendation for a program
 *  application.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface DeferredCREOLEProgramRecommendation {

  /**
   *  Executes a request to calculate details of applied for eligible
   *  Program Recommendations.
   *
   *  @param applicationID The application ID.
   *  @param programID The program ID.
   *  @param useActiveEvidence Whether active evidence should be used.
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void runProgramRecommendation(long applicationID, long programID,
      boolean useActiveEvidence)
    throws AppException, InformationalException;

}
