/*
 * Persists and queries CREOLEProgramRecommendation entities on top of StandardDAOImpl. One static
 * adapter serves both the base class and the searches by case, application and hashcode. Each
 * latest lookup first asks the generated entity for the ID of the newest record, then loads the
 * full entity with `get`. A RecordNotFoundException becomes null, an AppRuntimeException passes
 * through unchanged, and any other exception is wrapped as an AppRuntimeException.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Singleton;

import norvora.application.entity.struct.ApplicationKey;
import norvora.application.impl.Application;
import norvora.core.struct.CaseHeaderKey;
import norvora.creoleprogramrecommendation.fact.CREOLEProgramRecommendationFactory;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.List;
import java.util.Set;

/**
 * Implementation of {@link CREOLEProgramRecommendationDAO}.
 *
 */
@Singleton
final class CREOLEProgramRecommendationDAOImpl
  extends StandardDAOImpl<CREOLEProgramRecommendation, CREOLEProgramRecommendationDtls>
  implements CREOLEProgramRecommendationDAO {

  // A single adapter instance is shared.
  private static CREOLEProgramRecommendationAdapter adapter = new CREOLEProgramRecommendationAdapter();

  /**
   * Default constructor.
   */
  protected CREOLEProgramRecommendationDAOImpl() {

    // Hands the shared static adapter to the base class, so basic reads and writes use the same
    // adapter instance as the custom searches.
    super(adapter, CREOLEProgramRecommendation.class);
  }

  @Override
  public List<? extends CREOLEProgramRecommendation> searchByCase(
    IntegratedCase caze) {

    // The adapter's rows come back wrapped as an unmodifiable list of entities.
    return newUnmodifiableList(adapter.searchByCaseID(caze.getID()));
  }

  @Override
  public CREOLEProgramRecommendation getLatestIfExists(IntegratedCase caze) {

    final CaseHeaderKey key = new CaseHeaderKey();
    key.caseID = caze.getID();

    final norvora.creoleprogramrecommendation.intf.CREOLEProgramRecommendation wrappedEntity =
      CREOLEProgramRecommendationFactory.newInstance();

    final CREOLEProgramRecommendationKey creoleProgramRecommendationKey;
    try {
      creoleProgramRecommendationKey =
        wrappedEntity.readLatestCREOLEProgramRecommendationID(key);

    } catch (final RecordNotFoundException rnfe) {
      // No record for the case gives null rather than an exception, so callers must check for
      // null.
      return null;

    } catch (final AppRuntimeException are) {
      // Caught before the generic clause, which would otherwise wrap this unchecked exception a
      // second time.
      throw are;

    } catch (final Exception e) {
      // Any other exception is wrapped unchecked, so this method declares no checked exceptions.
      throw new AppRuntimeException(e);
    }

    // Second step: the key read above supplies only the ID, and `get` loads the full entity.
    return get(creoleProgramRecommendationKey.creoleProgramRecommendationID);
  }

  @Override
  public List<? extends CREOLEProgramRecommendation> searchByApplication(
    Application application) {

    return newUnmodifiableList(adapter.searchByApplicationID(application.getID()));
  }

  @Override
  public CREOLEProgramRecommendation getLatestIfExistsForApplication(
    Application application) {

    final ApplicationKey key = new ApplicationKey();
    key.applicationID = application.getID();

    final norvora.creoleprogramrecommendation.intf.CREOLEProgramRecommendation wrappedEntity =
      CREOLEProgramRecommendationFactory.newInstance();

    final CREOLEProgramRecommendationKey creoleProgramRecommendationKey;
    try {
      creoleProgramRecommendationKey =
        wrappedEntity.readLatestCREOLEProgramRecommendationIDForApplication(key);

    } catch (final RecordNotFoundException rnfe) {
      // Same contract as the case lookup: no record for the application gives null.
      return null;

    } catch (final AppRuntimeException are) {
      throw are;

    } catch (final Exception e) {
      // As above, failures other than "not found" surface as unchecked exceptions.
      throw new AppRuntimeException(e);
    }

    return get(creoleProgramRecommendationKey.creoleProgramRecommendationID);
  }

  @Override
  public Set<? extends CREOLEProgramRecommendation> searchByCaseAndHashcode(
    CaseHeader caze, long hashcode) {

    // The primitive hashcode is boxed for the adapter query, and the matches come back as a set.
    return newSet(adapter.searchByCaseIDAndHashcode(caze.getID(),
      Long.valueOf(hashcode)));
  }
}
