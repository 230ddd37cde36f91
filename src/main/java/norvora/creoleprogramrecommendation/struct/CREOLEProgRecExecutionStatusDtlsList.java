/*
 * Wraps a list of execution status detail records so that a group of them moves as one struct.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class CREOLEProgRecExecutionStatusDtlsList extends Struct<CREOLEProgRecExecutionStatusDtlsList> {

  public final ValueList<CREOLEProgRecExecutionStatusDtls> dtls;

  private final static long serialVersionUID = -1622083132L;

  public CREOLEProgRecExecutionStatusDtlsList() {
      // Passes the element class to ValueList; the field is final, so this is the only list the
      // instance ever holds.
      this.dtls = new ValueList(CREOLEProgRecExecutionStatusDtls.class);

  }
}
