// Stand-in for the norvora rules engine's source of rule sets
// (norvora.creole.storage.database.RuleSetManager), here bound in Guice.
package norvora.creole.storage.database;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.creole.ruleitem.RuleSet;

/**
 * Gives the rule sets by name.
 */
@Singleton
public class RuleSetManager {

  private final Map<String, RuleSet> ruleSets = new HashMap<>();

  /**
   * @param ruleSets The rule sets bound in Guice's
   * {@code Multibinder<RuleSet>}; their names differ.
   */
  @Inject
  public RuleSetManager(final Set<RuleSet> ruleSets) {
    for (final RuleSet ruleSet : ruleSets) {
      if (this.ruleSets.put(ruleSet.name(), ruleSet) != null) {
        throw new IllegalStateException(
          "Two rule sets are named " + ruleSet.name());
      }
    }
  }

  /**
   * @param ruleSetName A rule set name.
   * @return The rule set of that name, or null.
   */
  public RuleSet readRuleSet(final String ruleSetName) {
    return ruleSets.get(ruleSetName);
  }
}
