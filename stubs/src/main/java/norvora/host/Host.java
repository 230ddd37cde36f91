// Stand-in for the norvora server's part in hosting the module: it opens the
// database, creates the schemas and the injector, calls the module's facade
// the way the server's client pages do, and runs its deferred processes.
package norvora.host;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import norvora.creoleprogramrecommendation.facade.fact.CREOLEProgramRecommendationFactory;
import norvora.creoleprogramrecommendation.facade.intf.CREOLEProgramRecommendation;
import norvora.util.deferredprocessing.impl.DPCallback;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Runs an input file against the module, line by line:
 * <ul>
 * <li>{@code # ...}: a comment, printed;</li>
 * <li>{@code sql <statement>}: runs a statement and commits;</li>
 * <li>{@code user <name>}: sets the program user of what follows;</li>
 * <li>{@code deferred}: runs the deferred processes queued so far;</li>
 * <li>{@code <facade method> field=value ...}: calls the facade method in a
 * transaction of its own and prints the result.</li>
 * </ul>
 */
public final class Host {

  /** The user that deferred processes run as. */
  static final String kSystemUser = "SYSTEM";

  /**
   * Work done in a transaction.
   *
   * @param <T> The work's result.
   */
  public interface Work<T> {

    /**
     * @return The work's result.
     * @throws Exception When the work fails; the transaction rolls back.
     */
    T run() throws Exception;
  }

  private final PrintStream out;

  private String programUser = kSystemUser;

  /**
   * @param out Where the results are printed.
   */
  public Host(final PrintStream out) {
    this.out = out;
  }

  /**
   * Starts the program on an input file.
   *
   * @param args The input file.
   * @throws Exception When the program cannot start.
   */
  public static void main(final String[] args) throws Exception {
    start();
    final Host host = new Host(System.out);
    for (final String line : Files.readAllLines(Paths.get(args[0]),
      StandardCharsets.UTF_8)) {
      host.runLine(line);
    }
  }

  /**
   * Creates the module's and the stand-ins' tables, unless the database has
   * them, and the injector.
   *
   * @throws Exception When the database cannot be reached.
   */
  public static void start() throws Exception {
    inTransaction(kSystemUser, () -> {
      try (Statement statement =
        TransactionInfo.getConnection().createStatement();
        ResultSet tables = statement.executeQuery(
          "SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES"
            + " WHERE TABLE_NAME = 'CREOLEPROGRAMRECOMMENDATION'")) {
        tables.next();
        if (tables.getInt(1) == 0) {
          runScript("creoleprogramrecommendation.sql");
          runScript("norvora.sql");
        }
      }
      return null;
    });
    GuiceWrapper.getInjector();
  }

  private static void runScript(final String resource) throws Exception {
    try (InputStream script =
      Host.class.getClassLoader().getResourceAsStream(resource)) {
      final String text =
        new String(script.readAllBytes(), StandardCharsets.UTF_8);
      for (final String sql : text.replaceAll("(?m)^--.*$", "").split(";")) {
        if (!sql.isBlank()) {
          execute(sql);
        }
      }
    }
  }

  private static void execute(final String sql) throws SQLException {
    try (Statement statement =
      TransactionInfo.getConnection().createStatement()) {
      statement.execute(sql);
    }
  }

  /**
   * Runs work in a transaction of its own, which commits when the work
   * returns and rolls back when it throws.
   *
   * @param <T> The work's result.
   * @param user The program user.
   * @param work The work.
   * @return The work's result.
   * @throws Exception What the work threw.
   */
  public static <T> T inTransaction(final String user, final Work<T> work)
    throws Exception {
    final TransactionInfo transactionInfo = TransactionInfo.setTransactionInfo(
      TransactionInfo.TransactionType.kOnline, null, user, null);
    transactionInfo.begin();
    try {
      final T result = work.run();
      transactionInfo.commit();
      return result;
    } catch (final Exception e) {
      transactionInfo.rollback();
      throw e;
    } finally {
      transactionInfo.closeConnection();
    }
  }

  /**
   * Runs one line of input.
   *
   * @param line The line.
   * @throws Exception When a seed statement fails.
   */
  public void runLine(final String line) throws Exception {
    final String text = line.trim();
    if (text.isEmpty()) {
      return;
    }
    if (text.startsWith("#")) {
      out.println(text);
    } else if (text.startsWith("sql ")) {
      inTransaction(programUser, () -> {
        execute(text.substring(4));
        return null;
      });
    } else if (text.startsWith("user ")) {
      programUser = text.substring(5).trim();
    } else if (text.equals("deferred")) {
      runDeferredProcesses();
    } else {
      callFacade(text);
    }
  }

  /**
   * Calls a facade method and prints its result, or the messages of the
   * error it threw.
   */
  private void callFacade(final String text) {
    out.println("> " + text);
    final String[] words = text.split("\\s+");
    try {
      final Method method = facadeMethod(words[0]);
      final Object[] arguments = new Object[method.getParameterCount()];
      for (int i = 0; i < arguments.length; i++) {
        arguments[i] = method.getParameterTypes()[i].getConstructor()
          .newInstance();
      }
      for (int w = 1; w < words.length; w++) {
        final int equals = words[w].indexOf('=');
        setField(arguments, words[w].substring(0, equals),
          words[w].substring(equals + 1).replace("\\t", "\t"));
      }
      final Object result = inTransaction(programUser, () -> {
        try {
          return method.invoke(CREOLEProgramRecommendationFactory.newInstance(),
            arguments);
        } catch (final InvocationTargetException e) {
          throw (Exception) e.getCause();
        }
      });
      if (result != null) {
        print(result, "  ");
      }
    } catch (final InformationalException e) {
      for (final String message : e.getMessages()) {
        out.println("  error: " + message);
      }
    } catch (final Exception e) {
      out.println("  error: " + e.getClass().getSimpleName() + ": "
        + e.getMessage());
    }
  }

  private static Method facadeMethod(final String name) {
    for (final Method method : CREOLEProgramRecommendation.class.getMethods()) {
      if (method.getName().equals(name)) {
        return method;
      }
    }
    throw new IllegalArgumentException("No facade method " + name);
  }

  private static void setField(final Object[] arguments, final String name,
    final String value) throws IllegalAccessException {
    boolean set = false;
    for (final Object argument : arguments) {
      for (final Field field : argument.getClass().getFields()) {
        if (field.getName().equals(name)) {
          field.set(argument, parse(field.getType(), value));
          set = true;
        }
      }
    }
    if (!set) {
      throw new IllegalArgumentException("No parameter has a field " + name);
    }
  }

  private static Object parse(final Class<?> type, final String value) {
    if (type == long.class) {
      return Long.valueOf(value);
    } else if (type == int.class) {
      return Integer.valueOf(value);
    } else if (type == short.class) {
      return Short.valueOf(value);
    } else if (type == boolean.class) {
      return Boolean.valueOf(value);
    } else if (type == Date.class) {
      return Date.fromISO8601(value);
    }
    return value;
  }

  private void print(final Object struct, final String indent)
    throws IllegalAccessException {
    for (final Field field : struct.getClass().getFields()) {
      if (Modifier.isStatic(field.getModifiers())) {
        continue;
      }
      final Object value = field.get(struct);
      if (value instanceof ValueList) {
        out.println(indent + field.getName() + ":");
        int index = 0;
        for (final Object item : (ValueList<?>) value) {
          out.println(indent + "  [" + index++ + "]");
          print(item, indent + "    ");
        }
      } else if (value instanceof Struct) {
        out.println(indent + field.getName() + ":");
        print(value, indent + "  ");
      } else {
        out.println(indent + field.getName() + "=" + value);
      }
    }
  }

  /**
   * Runs the deferred processes queued so far, and those that they queue,
   * each in a transaction of its own as the user SYSTEM; when a process fails,
   * its transaction rolls back and its error handler runs in another.
   *
   * @throws Exception When the queue cannot be read.
   */
  public void runDeferredProcesses() throws Exception {
    final Properties registrations = new Properties();
    try (InputStream registration = Host.class.getClassLoader()
      .getResourceAsStream("deferredprocesses.properties")) {
      registrations.load(registration);
    }
    List<String[]> requests = takeRequests();
    while (!requests.isEmpty()) {
      for (final String[] request : requests) {
        runDeferredProcess(registrations, request[0], request[1],
          Long.parseLong(request[2]), request[3]);
      }
      requests = takeRequests();
    }
  }

  private static List<String[]> takeRequests() throws Exception {
    return inTransaction(kSystemUser, () -> {
      final List<String[]> requests = new ArrayList<>();
      try (Statement statement =
        TransactionInfo.getConnection().createStatement();
        ResultSet rows = statement.executeQuery("SELECT ticketID,"
          + " processName, instanceDataID, errorHandlerClassName"
          + " FROM DeferredProcessRequest ORDER BY ticketID")) {
        while (rows.next()) {
          requests.add(new String[] {rows.getString(1), rows.getString(2),
            rows.getString(3), rows.getString(4) });
        }
      }
      execute("DELETE FROM DeferredProcessRequest");
      return requests;
    });
  }

  private void runDeferredProcess(final Properties registrations,
    final String ticketID, final String processName,
    final long instanceDataID, final String errorHandlerClassName)
    throws Exception {
    final String registration = registrations.getProperty(processName);
    final int dot = registration.lastIndexOf('.');
    try {
      inTransaction(kSystemUser, () -> {
        final Object process = Class.forName(registration.substring(0, dot))
          .getMethod("newInstance").invoke(null);
        try {
          process.getClass().getMethod(registration.substring(dot + 1),
            long.class, long.class, boolean.class).invoke(process,
              Long.parseLong(ticketID), instanceDataID, false);
        } catch (final InvocationTargetException e) {
          throw (Exception) e.getCause();
        }
        return null;
      });
      out.println("deferred " + processName + " " + instanceDataID
        + ": completed");
    } catch (final Exception e) {
      out.println("deferred " + processName + " " + instanceDataID
        + ": failed: " + e.getMessage());
      inTransaction(kSystemUser, () -> {
        ((DPCallback) Class.forName(errorHandlerClassName)
          .getConstructor().newInstance()).dpHandleError(processName,
            instanceDataID);
        return null;
      });
      out.println("deferred " + processName + " " + instanceDataID
        + ": error handler ran");
    }
  }
}
