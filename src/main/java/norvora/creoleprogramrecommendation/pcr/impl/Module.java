/*
 * Adds the PCR listener to the Guice set of program recommendation event handlers, so it runs
 * alongside any others bound into that set.
 */
package norvora.creoleprogramrecommendation.pcr.impl;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.Multibinder;

import norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendationEvent;

/**
 * Guice module for Program Recommendation integration with PCR.
 */
public class Module extends AbstractModule {

  @Override
  public void configure() {
    Multibinder<CREOLEProgramRecommendationEvent> creoleProgramRecommendationEvents =
      Multibinder.newSetBinder(binder(),
        new TypeLiteral<CREOLEProgramRecommendationEvent>() {
        });
    // Each module can add its own binding here, and Guice merges them into one injected set.
    creoleProgramRecommendationEvents.addBinding().to(
      PCRProgramRecommendationEventListener.class);
  }
}
