// Stand-in for the norvora server's own Guice bindings, which the server
// hands to the modules that it hosts.
package norvora.host;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.MapBinder;
import com.google.inject.multibindings.Multibinder;

import norvora.codetable.impl.PROGRAMTYPEEntry;
import norvora.creole.ruleitem.RuleSet;
import norvora.creoleprogramrecommendation.impl.DeliveryCreator;
import norvora.host.rulesets.ProgramRecommendationDisplayRuleSet;
import norvora.host.rulesets.ProgramRecommendationRuleSet;
import norvora.host.rulesets.SampleProductRuleSet;
import norvora.util.persistence.TransactionScope;
import norvora.util.transaction.TransactionInfo;

/**
 * The server's bindings: the transaction scope, the loaded rule sets, and the
 * delivery creators of the sample program types.
 */
public final class HostModule extends AbstractModule {

  /** The program types of the sample product rule set. */
  static final String[] kSampleProgramTypes = {"FOODASSIST", "CASHASSIST" };

  @Override
  protected void configure() {
    bindScope(TransactionScope.class, TransactionInfo.kTransactionScope);

    final RuleSet programRecommendationRuleSet =
      ProgramRecommendationRuleSet.create();
    final RuleSet displayRuleSet = ProgramRecommendationDisplayRuleSet.create();
    final Multibinder<RuleSet> ruleSets =
      Multibinder.newSetBinder(binder(), RuleSet.class);
    ruleSets.addBinding().toInstance(programRecommendationRuleSet);
    ruleSets.addBinding().toInstance(displayRuleSet);
    ruleSets.addBinding().toInstance(SampleProductRuleSet.create(
      programRecommendationRuleSet, displayRuleSet));

    final MapBinder<PROGRAMTYPEEntry, DeliveryCreator> deliveryCreators =
      MapBinder.newMapBinder(binder(), PROGRAMTYPEEntry.class,
        DeliveryCreator.class);
    for (final String programType : kSampleProgramTypes) {
      deliveryCreators.addBinding(PROGRAMTYPEEntry.get(programType))
        .to(HostDeliveryCreator.class);
    }
  }
}
