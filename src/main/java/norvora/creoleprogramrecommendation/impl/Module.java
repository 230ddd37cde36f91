/*
 * Guice module for this package. It creates the binders that other modules contribute to (delivery
 * creators by program type, authorization and declination events), binds a single program
 * recommendation event listener, installs the pcr module and maps XML element names to their type
 * handlers.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.MapBinder;
import com.google.inject.multibindings.Multibinder;

import norvora.codetable.impl.PROGRAMTYPEEntry;
import norvora.creole.execution.typehandler.TypeHandler;

public class Module extends AbstractModule {

  @Override
  public void configure() {

    // No entries are added here, so unless another module adds some, injecting this map yields an
    // empty map.
    MapBinder.newMapBinder(binder(),
      PROGRAMTYPEEntry.class, DeliveryCreator.class);

    install(new norvora.creoleprogramrecommendation.pcr.impl.Module());

    Multibinder.newSetBinder(binder(),
      new TypeLiteral<CREOLEProgramRecommendationEvent>() {
      }).addBinding().to(
        norvora.creoleprogramrecommendation.facade.impl.CREOLEProgramRecommendation.CREOLEProgramRecommendationListener.class);

    Multibinder.newSetBinder(binder(), AuthorizationEvent.class);

    Multibinder.newSetBinder(binder(), DeclinationEvent.class);

    // bind type handlers
    final MapBinder<String, TypeHandler> typeHandlers = MapBinder
      .newMapBinder(binder(), String.class,
        TypeHandler.class);
    // Each key must equal the element name its handler writes and reads; for example, "M" matches
    // MemberTypeHandler.
    typeHandlers.addBinding("PRR").to(
      ProgramRecommendationResultImpl.ProgramRecommendationResultTypeHandler.class);
    typeHandlers.addBinding("P").to(
      ProgramImpl.ProgramTypeHandler.class);
    typeHandlers.addBinding("SD").to(
      SimulatedDeterminationValueImpl.SimulatedDeterminationTypeHandler.class);
    typeHandlers.addBinding("M").to(
      MemberImpl.MemberTypeHandler.class);
  }
}
