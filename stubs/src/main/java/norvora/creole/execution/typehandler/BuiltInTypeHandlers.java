// Stand-in for the norvora rules engine's built-in type handlers: null,
// numbers, Boolean, String, Date, Message, Timeline, List, rule objects.
package norvora.creole.execution.typehandler;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.function.ToLongFunction;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

import norvora.creole.execution.RuleObject;
import norvora.creole.execution.session.Session;
import norvora.creole.execution.session.SessionDoc;
import norvora.creole.value.BoundedInterval;
import norvora.creole.value.Interval;
import norvora.creole.value.Message;
import norvora.creole.value.TextMessage;
import norvora.creole.value.Timeline;
import norvora.creole.xml.LocatedElement;
import norvora.creole.xml.SimpleAttributes;
import norvora.creole.xml.SimpleContentHandler;
import norvora.util.type.Date;

/**
 * The built-in type handlers. Each number class has an element of its own, so
 * that a number reads back as the class it was written as.
 */
final class BuiltInTypeHandlers {

  private BuiltInTypeHandlers() {
  }

  /**
   * @param registry The registry that values inside timelines and lists go
   * through.
   * @return The built-in handlers, the null handler first.
   */
  static List<TypeHandler<?>> create(final TypeHandlerRegistry registry) {
    return List.of(new NullHandler(),
      new TextHandler<>("Long", Long.class, Object::toString, Long::valueOf,
        Long::longValue),
      new TextHandler<>("Integer", Integer.class, Object::toString,
        Integer::valueOf, Integer::longValue),
      new TextHandler<>("Short", Short.class, Object::toString,
        Short::valueOf, Short::longValue),
      new TextHandler<>("Byte", Byte.class, Object::toString, Byte::valueOf,
        Byte::longValue),
      new TextHandler<>("Double", Double.class, Object::toString,
        Double::valueOf, Double::doubleToLongBits),
      new TextHandler<>("Float", Float.class, Object::toString,
        Float::valueOf, Float::floatToIntBits),
      new TextHandler<>("BigDecimal", BigDecimal.class, Object::toString,
        BigDecimal::new, BigDecimal::hashCode),
      new TextHandler<>("BigInteger", BigInteger.class, Object::toString,
        BigInteger::new, BigInteger::hashCode),
      new TextHandler<>("Boolean", Boolean.class, Object::toString,
        Boolean::valueOf, value -> value.hashCode()),
      new TextHandler<>("String", String.class, Object::toString,
        Function.identity(), String::hashCode),
      new TextHandler<>("Date", Date.class, DateUtil::toYYYYMMDD,
        Date::fromISO8601, BuiltInTypeHandlers::dateHash),
      new TextHandler<>("Message", Message.class,
        message -> message.toLocale(Locale.ROOT), TextMessage::new,
        message -> message.toLocale(Locale.ROOT).hashCode()),
      new TimelineHandler(registry), new ListHandler(registry),
      new RuleObjectHandler());
  }

  private static long dateHash(final Date date) {
    return Long.parseLong(DateUtil.toYYYYMMDD(date));
  }

  /**
   * Describes a value by its toString().
   */
  private abstract static class BuiltInValueHandler<T>
    extends AbstractValueHandler<T> {

    BuiltInValueHandler(final T value) {
      super(value);
    }

    @Override
    public void writeSessionDoc(final SessionDoc sessionDoc,
      final ContentHandler contentHandler) throws SAXException {
      new SimpleContentHandler(contentHandler).chars(String.valueOf(value()));
    }
  }

  /**
   * null, as &lt;Null/&gt;.
   */
  private static final class NullHandler extends AbstractTypeHandler<Object> {

    @Override
    public boolean canHandleValue(final Object value) {
      return value == null;
    }

    @Override
    public ValueHandler<Object> getHandlerForValue(final Object value) {
      return new BuiltInValueHandler<Object>(null) {

        @Override
        protected long getNonNullStorageHashCode() {
          return 0;
        }

        @Override
        public void writeToXml(final ContentHandler contentHandler,
          final RuleObjectResolver ruleObjectResolver) throws SAXException {
          final SimpleContentHandler out =
            new SimpleContentHandler(contentHandler);
          out.startElement(getXmlElementName());
          out.endElement(getXmlElementName());
        }
      };
    }

    @Override
    public XmlElementHandler<Object> getHandlerForXmlElement(
      final Session session, final LocatedElement xmlElement) {
      return () -> null;
    }

    @Override
    public String getXmlElementName() {
      return "Null";
    }
  }

  /**
   * A value of a class written as the text of an element.
   */
  private static final class TextHandler<T> extends AbstractTypeHandler<T> {

    private final String elementName;

    private final Class<T> type;

    private final Function<T, String> toText;

    private final Function<String, T> fromText;

    private final ToLongFunction<T> hash;

    TextHandler(final String elementName, final Class<T> type,
      final Function<T, String> toText, final Function<String, T> fromText,
      final ToLongFunction<T> hash) {
      this.elementName = elementName;
      this.type = type;
      this.toText = toText;
      this.fromText = fromText;
      this.hash = hash;
    }

    @Override
    public boolean canHandleValue(final Object value) {
      return type.isInstance(value);
    }

    @Override
    public ValueHandler<T> getHandlerForValue(final T value) {
      return new BuiltInValueHandler<T>(value) {

        @Override
        protected long getNonNullStorageHashCode() {
          return hash.applyAsLong(value());
        }

        @Override
        public void writeToXml(final ContentHandler contentHandler,
          final RuleObjectResolver ruleObjectResolver) throws SAXException {
          final SimpleContentHandler out =
            new SimpleContentHandler(contentHandler);
          out.startElement(elementName);
          out.chars(toText.apply(value()));
          out.endElement(elementName);
        }
      };
    }

    @Override
    public XmlElementHandler<T> getHandlerForXmlElement(final Session session,
      final LocatedElement xmlElement) {
      return () -> fromText.apply(xmlElement.getText());
    }

    @Override
    public String getXmlElementName() {
      return elementName;
    }
  }

  /**
   * A timeline, as &lt;Timeline&gt;&lt;Interval start="yyyyMMdd"&gt;{value}
   * &lt;/Interval&gt;…&lt;/Timeline&gt;; the first interval has no start.
   */
  private static final class TimelineHandler
    extends AbstractTypeHandler<Timeline<Object>> {

    private final TypeHandlerRegistry registry;

    TimelineHandler(final TypeHandlerRegistry registry) {
      this.registry = registry;
    }

    @Override
    public boolean canHandleValue(final Object value) {
      return value instanceof Timeline;
    }

    @Override
    public ValueHandler<Timeline<Object>> getHandlerForValue(
      final Timeline<Object> value) {
      return new BuiltInValueHandler<Timeline<Object>>(value) {

        @Override
        protected long getNonNullStorageHashCode() {
          long hashCode = 1;
          for (final BoundedInterval<Object> interval : value().intervals()) {
            hashCode = 31 * hashCode + (interval.startDate() == null ? 0
              : dateHash(interval.startDate()));
            hashCode = 31 * hashCode
              + registry.getHandlerForValue(interval.value())
                .getStorageHashCode();
          }
          return hashCode;
        }

        @Override
        public void writeToXml(final ContentHandler contentHandler,
          final RuleObjectResolver ruleObjectResolver) throws SAXException {
          final SimpleContentHandler out =
            new SimpleContentHandler(contentHandler);
          out.startElement(getXmlElementName());
          for (final BoundedInterval<Object> interval : value().intervals()) {
            final SimpleAttributes attributes = new SimpleAttributes();
            attributes.addAttribute("start", interval.startDate() == null
              ? null : DateUtil.toYYYYMMDD(interval.startDate()));
            out.startElement("Interval", attributes);
            registry.getHandlerForValue(interval.value())
              .writeToXml(contentHandler, ruleObjectResolver);
            out.endElement("Interval");
          }
          out.endElement(getXmlElementName());
        }
      };
    }

    @Override
    public XmlElementHandler<Timeline<Object>> getHandlerForXmlElement(
      final Session session, final LocatedElement xmlElement) {
      return () -> {
        final List<Interval<Object>> intervals = new ArrayList<>();
        for (final LocatedElement interval : xmlElement.childElements()) {
          final String start = interval.getAttributeValue("start");
          intervals.add(new Interval<>(
            start == null ? null : Date.fromISO8601(start),
            registry.getHandlerForXmlElement(session,
              interval.firstChildElement()).readFromXml()));
        }
        return new Timeline<>(intervals);
      };
    }

    @Override
    public String getXmlElementName() {
      return "Timeline";
    }
  }

  /**
   * A list, as &lt;List&gt;{element}…&lt;/List&gt;.
   */
  private static final class ListHandler
    extends AbstractTypeHandler<List<Object>> {

    private final TypeHandlerRegistry registry;

    ListHandler(final TypeHandlerRegistry registry) {
      this.registry = registry;
    }

    @Override
    public boolean canHandleValue(final Object value) {
      return value instanceof List;
    }

    @Override
    public ValueHandler<List<Object>> getHandlerForValue(
      final List<Object> value) {
      return new BuiltInValueHandler<List<Object>>(value) {

        @Override
        protected long getNonNullStorageHashCode() {
          long hashCode = 1;
          for (final Object element : value()) {
            hashCode = 31 * hashCode
              + registry.getHandlerForValue(element).getStorageHashCode();
          }
          return hashCode;
        }

        @Override
        public void writeToXml(final ContentHandler contentHandler,
          final RuleObjectResolver ruleObjectResolver) throws SAXException {
          final SimpleContentHandler out =
            new SimpleContentHandler(contentHandler);
          out.startElement(getXmlElementName());
          for (final Object element : value()) {
            registry.getHandlerForValue(element)
              .writeToXml(contentHandler, ruleObjectResolver);
          }
          out.endElement(getXmlElementName());
        }
      };
    }

    @Override
    public XmlElementHandler<List<Object>> getHandlerForXmlElement(
      final Session session, final LocatedElement xmlElement) {
      return () -> {
        final List<Object> list = new ArrayList<>();
        for (final LocatedElement element : xmlElement.childElements()) {
          list.add(registry.getHandlerForXmlElement(session, element)
            .readFromXml());
        }
        return list;
      };
    }

    @Override
    public String getXmlElementName() {
      return "List";
    }
  }

  /**
   * A reference to a rule object, as &lt;RuleObject id="…"/&gt;; read from
   * the session.
   */
  private static final class RuleObjectHandler
    extends AbstractTypeHandler<RuleObject> {

    @Override
    public boolean canHandleValue(final Object value) {
      return value instanceof RuleObject;
    }

    @Override
    public ValueHandler<RuleObject> getHandlerForValue(final RuleObject value) {
      return new BuiltInValueHandler<RuleObject>(value) {

        @Override
        protected long getNonNullStorageHashCode() {
          return value().id();
        }

        @Override
        public void writeToXml(final ContentHandler contentHandler,
          final RuleObjectResolver ruleObjectResolver) throws SAXException {
          if (ruleObjectResolver != null) {
            ruleObjectResolver.resolve(value());
          }
          final SimpleAttributes attributes = new SimpleAttributes();
          attributes.addAttribute("id", String.valueOf(value().id()));
          final SimpleContentHandler out =
            new SimpleContentHandler(contentHandler);
          out.startElement(getXmlElementName(), attributes);
          out.endElement(getXmlElementName());
        }
      };
    }

    @Override
    public XmlElementHandler<RuleObject> getHandlerForXmlElement(
      final Session session, final LocatedElement xmlElement) {
      return () -> {
        if (session == null) {
          throw new IllegalStateException(
            "A rule object reference is read from a session");
        }
        return session.readRuleObject(
          Long.parseLong(xmlElement.getAttributeValue("id")));
      };
    }

    @Override
    public String getXmlElementName() {
      return "RuleObject";
    }
  }
}
