// Stand-in for the norvora rules engine's in-memory-or-database object storage
// (norvora.creole.storage.hybrid.HybridDataStorage); both kinds stay in memory.
package norvora.creole.storage.hybrid;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import norvora.creole.execution.RuleObject;
import norvora.creole.execution.session.RuleObjectFactory;
import norvora.creole.execution.session.Session;
import norvora.creole.ruleitem.RuleClass;
import norvora.creole.storage.DataStorage;

/**
 * Keeps each new rule object in the store that its chooser picks; both
 * stores are in memory.
 */
public class HybridDataStorage implements DataStorage {

  private final RuleObjectFactory ruleObjectFactory;

  private final DataStorageChooser dataStorageChooser;

  private final Map<DataStorageType, Map<Long, RuleObject>> stores =
    new EnumMap<>(DataStorageType.class);

  private long lastID;

  /**
   * @param ruleObjectFactory Makes the rule objects.
   * @param dataStorageChooser Picks the store for each new object.
   */
  public HybridDataStorage(final RuleObjectFactory ruleObjectFactory,
    final DataStorageChooser dataStorageChooser) {
    this.ruleObjectFactory = ruleObjectFactory;
    this.dataStorageChooser = dataStorageChooser;
    for (final DataStorageType type : DataStorageType.values()) {
      stores.put(type, new HashMap<>());
    }
  }

  @Override
  public RuleObject createRuleObject(final Session session,
    final RuleClass ruleClass) {
    final Map<Long, RuleObject> store =
      stores.get(dataStorageChooser.chooseDataStorage(ruleClass));
    final RuleObject ruleObject =
      ruleObjectFactory.createRuleObject(session, ruleClass, ++lastID);
    store.put(ruleObject.id(), ruleObject);
    return ruleObject;
  }

  @Override
  public RuleObject readRuleObject(final Session session, final long id) {
    for (final Map<Long, RuleObject> store : stores.values()) {
      final RuleObject ruleObject = store.get(id);
      if (ruleObject != null) {
        return ruleObject;
      }
    }
    throw new IllegalArgumentException("No rule object has the id " + id);
  }
}
