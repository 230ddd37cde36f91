// Stand-in for the norvora platform's struct base class
// (norvora.util.type.struct.Struct): structs are plain classes of public
// fields.
package norvora.util.type.struct;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import norvora.util.exception.AppRuntimeException;
import norvora.util.type.ValueList;

/**
 * Base class of all structs.
 *
 * @param <T> The struct class itself.
 */
public abstract class Struct<T> implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Copies every public field of another struct of the same class into this
   * one; lists and nested structs are copied item by item.
   *
   * @param source The struct to copy.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void assign(final T source) {
    try {
      for (final Field field : getClass().getFields()) {
        if (Modifier.isStatic(field.getModifiers())) {
          continue;
        }
        final Object value = field.get(source);
        if (!Modifier.isFinal(field.getModifiers())) {
          field.set(this, value);
        } else if (value instanceof ValueList) {
          final ValueList target = (ValueList) field.get(this);
          target.clear();
          target.addAll((ValueList) value);
        } else if (value instanceof Struct) {
          ((Struct) field.get(this)).assign(value);
        }
      }
    } catch (final IllegalAccessException e) {
      throw new AppRuntimeException(e);
    }
  }
}
