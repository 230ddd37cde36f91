package norvora.creoleprogramrecommendation.impl;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.MapBinder;
import com.google.inject.multibindings.Multibinder;

import norvora.application.impl.Application;
import norvora.codetable.impl.PROGRAMTYPEEntry;
import norvora.creoleprogramrecommendation.HostedTestCase;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationDeclinedDetails;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationDetails;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationKey;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.caseheader.impl.IntegratedCase;

/**
 * The module's extension points call the listeners and delivery
 * creators bound in Guice.
 */
public class ExtensionPointsTest extends HostedTestCase {

  /** The calls that the listeners and the delivery creator received. */
  static final List<String> calls = new ArrayList<>();

  /**
   * Binds recording listeners of every event type, and a delivery creator
   * for the program type TESTPROG; registered for the tests with
   * ServiceLoader.
   */
  public static final class RecordingModule extends AbstractModule {

    @Override
    protected void configure() {
      // Multibinder adds to sets that other modules may also fill, so every bound listener is
      // called.
      Multibinder.newSetBinder(binder(), CREOLEProgramRecommendationEvent.class)
        .addBinding().to(RecordingCheckListener.class);
      Multibinder.newSetBinder(binder(), AuthorizationEvent.class)
        .addBinding().to(RecordingAuthorizationListener.class);
      Multibinder.newSetBinder(binder(), DeclinationEvent.class)
        .addBinding().to(RecordingDeclinationListener.class);
      // The delivery creator is chosen by program type. Only TESTPROG products reach this one.
      MapBinder.newMapBinder(binder(), PROGRAMTYPEEntry.class,
        DeliveryCreator.class).addBinding(PROGRAMTYPEEntry.get("TESTPROG"))
        .to(RecordingDeliveryCreator.class);
    }
  }

  static final class RecordingCheckListener
    extends CREOLEProgramRecommendationEvent {

    @Override
    public void preCREOLEProgramRecommendation(
      final IntegratedCase integratedCase, final Application application,
      final Set<CREOLEProgramRecommendationProduct> products) {
      calls.add("pre " + integratedCase.getID());
    }

    @Override
    public void postCREOLEProgramRecommendation(
      final CREOLEProgramRecommendation creoleProgramRecommendation) {
      calls.add("post " + creoleProgramRecommendation.getIntegratedCase()
        .getID());
    }

    @Override
    public void errorHandler(final Long caseID) {
      calls.add("error " + caseID);
    }
  }

  static final class RecordingAuthorizationListener
    extends AuthorizationEvent {

    @Override
    public void preAuthorization(final CREOLEProgramRecommendation recommendation,
      final SimulatedDetermination simulatedDetermination) {
      calls.add("preAuthorization " + simulatedDetermination.productID());
    }

    @Override
    public void postAuthorization(
      final SimulatedDeterminationAuthorization authorization) {
      calls.add("postAuthorization " + authorization.getDelivery().getID());
    }
  }

  static final class RecordingDeclinationListener extends DeclinationEvent {

    @Override
    public void preDeclination(
      final CREOLEProgramRecommendation creoleProgramRecommendation,
      final SimulatedDetermination simulatedDetermination) {
      calls.add("preDeclination " + simulatedDetermination.productID());
    }

    @Override
    public void postDeclination(
      final SimulatedDeterminationDeclination declination) {
      calls.add("postDeclination " + declination.getReason().getCode());
    }
  }

  static final class RecordingDeliveryCreator implements DeliveryCreator {

    @Override
    public CaseHeader create(
      final SimulatedDetermination simulatedDetermination) {
      calls.add("create " + simulatedDetermination.productID());
      // Returns the checked case itself as the delivery, so postAuthorization records 1001.
      return simulatedDetermination.getIntegratedCase();
    }
  }

  /**
   * The check, authorization, declination and error events reach their
   * listeners, and the delivery creator of the program's type is used.
   */
  @Test
  public void callsTheBoundListenersAndDeliveryCreators() throws Exception {
    // Product 103 gets the TESTPROG type. Product 104 is tied to a rule class link with no such
    // recommender, so checking it fails.
    host.runLine("sql INSERT INTO CodeTableItem VALUES"
      + " ('PROGRAMTYPE', 'TESTPROG', 'Test Program')");
    host.runLine("sql INSERT INTO Product VALUES (103, 'TESTPRODUCT')");
    host.runLine("sql INSERT INTO CREOLEProgRecProduct VALUES"
      + " (103, 201, 'PRESD1', 3, 'TESTPROG')");
    host.runLine("sql INSERT INTO CREOLERuleClassLink VALUES"
      + " (203, 'SampleProductRuleSet', 'NoSuchRecommender')");
    host.runLine("sql INSERT INTO CREOLEProgRecProduct VALUES"
      + " (104, 203, 'PRESD1', 3, 'FOODASSIST')");
    // Cleared after setup so that only this test's checks and actions are recorded.
    calls.clear();

    // Program IDs are separated by a tab, so one check covers food and product 103.
    queueCaseCheck(kFoodProgramID + "\t103", "20260101", 1, true);
    host.runDeferredProcesses();
    final CREOLEProgramRecommendationKey key =
      new CREOLEProgramRecommendationKey();
    key.creoleProgramRecommendationID = latestCheckOfCase();
    final SimulatedDeterminationDetails[] eligible = inTransaction(
      () -> facade().listEligibleSimulatedDeterminations(key)).list.items();
    final SimulatedDeterminationKey food = new SimulatedDeterminationKey();
    food.creoleProgramRecommendationID = key.creoleProgramRecommendationID;
    // Food is at index 0 and product 103 at index 1 in this check's eligible list.
    food.simulatedDeterminationID = eligible[0].simulatedDeterminationID;
    final SimulatedDeterminationKey test = new SimulatedDeterminationKey();
    test.creoleProgramRecommendationID = key.creoleProgramRecommendationID;
    test.simulatedDeterminationID = eligible[1].simulatedDeterminationID;
    final SimulatedDeterminationDeclinedDetails declined =
      new SimulatedDeterminationDeclinedDetails();
    declined.declinedReason = "SDDR3";
    inTransaction(() -> facade().authorize(test));
    inTransaction(() -> {
      facade().decline(food, declined);
      return null;
    });
    // This check of product 104 ends in error.
    queueCaseCheck("104", "20260101", 1, true);
    host.runDeferredProcesses();

    // A failed check records pre and then error, with no post. The TESTPROG creator runs between
    // preAuthorization and postAuthorization.
    assertEquals(List.of("pre 1001", "post 1001", "preAuthorization 103",
      "create 103", "postAuthorization 1001", "preDeclination 101",
      "postDeclination SDDR3", "pre 1001", "error 1001"), calls);
    // Two checks ran but only one row is expected, since the second check ended in error.
    assertEquals(1L, query("SELECT COUNT(*) FROM CasePCRAssessment"));
  }
}
