// Stand-in for the norvora platform's business-interface kinds
// (norvora.util.type.BizInterfaceType).
package norvora.util.type;

/**
 * Kinds of business interface.
 */
public enum BizInterfaceType {
  ENTITY, FACADE, PROCESS
}
