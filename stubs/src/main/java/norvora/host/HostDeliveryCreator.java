// Stand-in for the product delivery creation that a norvora installation
// hands to the module for each program type: creates the delivery of an
// authorized simulated determination.
package norvora.host;

import com.google.inject.Inject;

import norvora.codetable.CASETYPECODE;
import norvora.codetable.impl.CASESTATUSEntry;
import norvora.creoleprogramrecommendation.impl.DeliveryCreator;
import norvora.creoleprogramrecommendation.impl.SimulatedDetermination;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.caseheader.impl.CaseHeaderDAO;
import norvora.piwrapper.impl.Record;
import norvora.piwrapper.impl.RecordAdapter;

/**
 * Creates an active product delivery, under the simulated determination's
 * integrated case, for its product.
 */
final class HostDeliveryCreator implements DeliveryCreator {

  @Inject
  private CaseHeaderDAO caseHeaderDAO;

  @Override
  public CaseHeader create(
    final SimulatedDetermination simulatedDetermination) {
    final Record delivery = new Record();
    delivery.set("caseTypeCode", CASETYPECODE.PRODUCTDELIVERY);
    delivery.set("parentCaseID",
      simulatedDetermination.getIntegratedCase().getID());
    delivery.set("status", CASESTATUSEntry.ACTIVE.getCode());
    delivery.set("productID", simulatedDetermination.productID());
    new RecordAdapter("CaseHeader", "caseID").insert(delivery);
    return caseHeaderDAO.get(delivery.getLong("caseID"));
  }
}
