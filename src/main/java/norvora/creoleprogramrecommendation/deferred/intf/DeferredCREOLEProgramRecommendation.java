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
   *  @param ticketID The ticket ID.
   *  @param inst_data_id The ID of the instance data holding the request.
   *  @param flag The flag passed by the server.
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void runProgramRecommendation(long ticketID, long inst_data_id,
      boolean flag)
    throws AppException, InformationalException;

}
