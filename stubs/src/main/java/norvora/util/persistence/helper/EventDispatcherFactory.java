// Stand-in for the norvora platform's event dispatcher
// (norvora.util.persistence.helper.EventDispatcherFactory): passes each event
// to every listener in the Guice Multibinder set of the event type. The event
// types are abstract classes, so the dispatcher is a subclass made at run
// time with Byte Buddy.
package norvora.util.persistence.helper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.inject.Binding;
import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.util.Types;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.implementation.InvocationHandlerAdapter;
import net.bytebuddy.matcher.ElementMatchers;

import norvora.util.exception.AppRuntimeException;

/**
 * Gives dispatchers of the events of one type.
 *
 * @param <T> The event type.
 */
public final class EventDispatcherFactory<T> {

  private static final Map<Class<?>, Class<?>> dispatcherClasses =
    new ConcurrentHashMap<>();

  private final Injector injector;

  @Inject
  EventDispatcherFactory(final Injector injector) {
    this.injector = injector;
  }

  /**
   * @param listenerClass The event type.
   * @return An event object whose every public method calls that method on
   * each listener bound for the type.
   */
  public T get(final Class<T> listenerClass) {
    final Set<T> listeners = listeners(listenerClass);
    final InvocationHandler handler = (proxy, method, args) -> {
      for (final T listener : listeners) {
        try {
          method.invoke(listener, args);
        } catch (final InvocationTargetException e) {
          throw e.getCause();
        }
      }
      return null;
    };
    final Class<?> dispatcherClass = dispatcherClasses.computeIfAbsent(
      listenerClass, type -> new ByteBuddy().subclass(type)
        .method(ElementMatchers.isDeclaredBy(type)
          .and(ElementMatchers.isPublic()))
        .intercept(InvocationHandlerAdapter.toField("handler"))
        .defineField("handler", InvocationHandler.class,
          java.lang.reflect.Modifier.PUBLIC)
        .make().load(type.getClassLoader()).getLoaded());
    try {
      final Object dispatcher =
        dispatcherClass.getDeclaredConstructor().newInstance();
      dispatcherClass.getField("handler").set(dispatcher, handler);
      return listenerClass.cast(dispatcher);
    } catch (final ReflectiveOperationException e) {
      throw new AppRuntimeException(e);
    }
  }

  @SuppressWarnings("unchecked")
  private Set<T> listeners(final Class<T> listenerClass) {
    final Binding<?> binding =
      injector.getExistingBinding(Key.get(Types.setOf(listenerClass)));
    return binding == null ? Collections.emptySet()
      : (Set<T>) binding.getProvider().get();
  }
}
