// Stand-in for the norvora rules engine's rule-object snapshots, written as XML
// and read back (norvora.creole.execution.session.RuleObjectsSnapshot).
package norvora.creole.execution.session;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;


import norvora.creole.execution.RuleObject;
import norvora.creole.execution.typehandler.RuleObjectResolver;
import norvora.creole.execution.typehandler.TypeHandlerRegistry;
import norvora.creole.ruleitem.RuleAttribute;
import norvora.creole.ruleitem.RuleClass;
import norvora.creole.ruleitem.RuleSet;
import norvora.creole.storage.DataStorage;
import norvora.creole.storage.database.RuleSetManager;
import norvora.creole.xml.LocatedElement;
import norvora.creole.xml.SimpleAttributes;
import norvora.creole.xml.SimpleContentHandler;
import norvora.util.persistence.GuiceWrapper;

/**
 * Snapshots of rule objects. A snapshot is one element:
 * <pre>
 * &lt;Snapshot&gt;
 *   &lt;Object id="…" ruleSet="…" ruleClass="…"&gt;
 *     &lt;Value attribute="…"&gt;{value, by the type handlers}&lt;/Value&gt;…
 *   &lt;/Object&gt;…
 * &lt;/Snapshot&gt;
 * </pre>
 * Writers and storages are made with new, so they take the type handler
 * registry and the rule set manager from the injector.
 */
public final class RuleObjectsSnapshot {

  private RuleObjectsSnapshot() {
  }

  /** @return The registry, for rule objects read from snapshots. */
  static TypeHandlerRegistry typeHandlerRegistry() {
    return GuiceWrapper.getInjector().getInstance(TypeHandlerRegistry.class);
  }

  /**
   * What a snapshot holds: every attribute value of the objects added, and
   * of every rule object those values refer to, at any depth.
   */
  public static final class SnapshotStoreMaximum {
  }

  /**
   * Writes the snapshot of the rule objects added to it.
   */
  public static final class SnapshotWriter {

    private final Set<RuleObject> ruleObjects = new LinkedHashSet<>();

    /**
     * @param store What the snapshot holds.
     */
    public SnapshotWriter(final SnapshotStoreMaximum store) {
    }

    /**
     * @param ruleObject A live rule object to put in the snapshot.
     */
    public void add(final RuleObject ruleObject) {
      ruleObjects.add(ruleObject);
    }

    /**
     * Writes one Snapshot element (no document start or end).
     *
     * @param contentHandler Where to write.
     * @param computeMissing Whether to compute (while the session is open)
     * derived values that have not been read yet; otherwise they are left
     * out.
     * @throws SAXException From the content handler.
     */
    public void writeXml(final ContentHandler contentHandler,
      final boolean computeMissing) throws SAXException {
      final SimpleContentHandler out = new SimpleContentHandler(contentHandler);
      final Deque<RuleObject> pending = new ArrayDeque<>(ruleObjects);
      final RuleObjectResolver resolver = pending::add;
      final Set<RuleObject> written = new HashSet<>();
      out.startElement("Snapshot");
      while (!pending.isEmpty()) {
        final InterpretedRuleObject ruleObject =
          (InterpretedRuleObject) pending.remove();
        if (!written.add(ruleObject)) {
          continue;
        }
        final RuleClass ruleClass = ruleObject.getRuleClass();
        final SimpleAttributes objectAttributes = new SimpleAttributes();
        objectAttributes.addAttribute("id", String.valueOf(ruleObject.id()));
        objectAttributes.addAttribute("ruleSet", ruleClass.ruleSet().name());
        objectAttributes.addAttribute("ruleClass", ruleClass.name());
        out.startElement("Object", objectAttributes);
        for (final RuleAttribute attribute : ruleClass.allAttributes()) {
          if (ruleObject.hasValue(attribute.name(), computeMissing)) {
            final Object value =
              ruleObject.getAttributeValue(attribute.name()).getValue();
            final SimpleAttributes valueAttributes = new SimpleAttributes();
            valueAttributes.addAttribute("attribute", attribute.name());
            out.startElement("Value", valueAttributes);
            typeHandlerRegistry().getHandlerForValue(value)
              .writeToXml(contentHandler, resolver);
            out.endElement("Value");
          }
        }
        out.endElement("Object");
      }
      out.endElement("Snapshot");
    }
  }

  /**
   * Serves the rule objects of a snapshot, with their classes from the rule
   * set manager, to a session. Nothing is recalculated, and no objects can
   * be created.
   */
  public static final class SnapshotDataStorage implements DataStorage {

    private final Map<Long, LocatedElement> objectElements = new HashMap<>();

    private final Map<Long, RuleObject> ruleObjects = new HashMap<>();

    /**
     * @param snapshotElement A Snapshot element that a SnapshotWriter wrote.
     */
    public SnapshotDataStorage(final LocatedElement snapshotElement) {
      for (final LocatedElement objectElement
        : snapshotElement.getChildren("Object")) {
        objectElements.put(Long.valueOf(objectElement.getAttributeValue("id")),
          objectElement);
      }
    }

    @Override
    public RuleObject createRuleObject(final Session session,
      final RuleClass ruleClass) {
      throw new IllegalStateException(
        "A snapshot session cannot create rule objects");
    }

    @Override
    public RuleObject readRuleObject(final Session session, final long id) {
      RuleObject ruleObject = ruleObjects.get(id);
      if (ruleObject == null) {
        final LocatedElement objectElement = objectElements.get(id);
        if (objectElement == null) {
          throw new IllegalArgumentException(
            "The snapshot has no rule object with the id " + id);
        }
        final String ruleSetName = objectElement.getAttributeValue("ruleSet");
        final String className = objectElement.getAttributeValue("ruleClass");
        final RuleSet ruleSet =
          GuiceWrapper.getInjector().getInstance(RuleSetManager.class)
            .readRuleSet(ruleSetName);
        final RuleClass ruleClass =
          ruleSet == null ? null : ruleSet.findClass(className);
        if (ruleClass == null) {
          throw new IllegalStateException(
            "No rule class " + ruleSetName + "." + className);
        }
        final Map<String, LocatedElement> storedValues = new HashMap<>();
        for (final LocatedElement valueElement
          : objectElement.getChildren("Value")) {
          storedValues.put(valueElement.getAttributeValue("attribute"),
            valueElement.firstChildElement());
        }
        ruleObject =
          new InterpretedRuleObject(session, ruleClass, id, storedValues);
        ruleObjects.put(id, ruleObject);
      }
      return ruleObject;
    }
  }
}
