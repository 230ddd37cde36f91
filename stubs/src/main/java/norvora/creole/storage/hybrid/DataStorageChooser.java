// Stand-in for the norvora rules engine's choice of storage per rule class
// (norvora.creole.storage.hybrid.DataStorageChooser).
package norvora.creole.storage.hybrid;

import norvora.creole.ruleitem.RuleClass;

/**
 * Chooses where the objects of a rule class are kept.
 */
public interface DataStorageChooser {

  /**
   * @param ruleClass The class of a new rule object.
   * @return Where to keep it.
   */
  DataStorageType chooseDataStorage(RuleClass ruleClass);
}
