// Stand-in for the norvora persistence wrapper's base of another module's
// entity: one record of a stand-in table, with no validations of its own.
package norvora.piwrapper.impl;

import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * An entity of another module, held as one record of a stand-in table.
 */
public abstract class RecordEntityImpl extends SingleTableEntityImpl<Record> {

  /**
   * Nothing is mandatory here.
   */
  @Override
  public void mandatoryFieldValidation() {
  }

  /**
   * No fields are checked against each other here.
   */
  @Override
  public void crossFieldValidation() {
  }

  /**
   * No other entity is checked here.
   */
  @Override
  public void crossEntityValidation() {
  }

  /**
   * A new record has no defaults here.
   */
  @Override
  public void setNewInstanceDefaults() {
  }
}
