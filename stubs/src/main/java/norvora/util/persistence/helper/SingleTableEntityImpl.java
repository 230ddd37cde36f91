// Stand-in for the norvora platform's entity base class
// (norvora.util.persistence.helper.SingleTableEntityImpl).
package norvora.util.persistence.helper;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.Removable;
import norvora.util.persistence.StandardEntity;
import norvora.util.transaction.TransactionInfo;

/**
 * An entity stored as one record of one table, through its adapter.
 *
 * @param <D> The details struct.
 */
public abstract class SingleTableEntityImpl<D> implements StandardEntity,
  Insertable, Removable, Modifiable, OptimisticLockModifiable {

  private EntityAdapter<Long, D> adapter;

  private D dtls;

  /**
   * Gives the entity its adapter and record; called by the entity's DAO.
   *
   * @param adapter The entity's adapter.
   * @param dtls The entity's record.
   */
  public void setAdapterAndDetails(final EntityAdapter<Long, D> adapter,
    final D dtls) {
    this.adapter = adapter;
    this.dtls = dtls;
  }

  /**
   * @return The entity's record.
   */
  protected D getDtls() {
    return dtls;
  }

  @Override
  public Long getID() {
    return adapter.getKey(dtls);
  }

  /**
   * Runs the validations and, when they found no error, inserts the record.
   *
   * @throws InformationalException Carrying the validation errors.
   */
  @Override
  public void insert() throws InformationalException {
    mandatoryFieldValidation();
    crossFieldValidation();
    crossEntityValidation();
    TransactionInfo.getInformationalManager().failOperation();
    adapter.insert(dtls);
  }

  @Override
  public void remove() throws InformationalException {
    adapter.remove(getID());
  }

  /**
   * Checks that the mandatory fields are set.
   */
  public abstract void mandatoryFieldValidation();

  /**
   * Checks the fields against each other.
   */
  public abstract void crossFieldValidation();

  /**
   * Checks the entity against other entities.
   */
  public abstract void crossEntityValidation();
}
