// Stand-in for the host IDE. Its start reads each META-INF/extension.xml on the class path,
// registers the actions it declares, creates and initializes its addins, and opens the main
// window on an ADF project: the ADF structure debugger window, the debugger's commands and a
// breakpoint list.
package oracle.ide;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.adfdt.debug.structure.StructureDebuggerWindow;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.runner.Debugger;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerBreakpointPanel;
import oracle.ide.runner.DebuggerExtender;

public final class Ide
{
  public static void main(String[] args) throws Exception
  {
    SwingUtilities.invokeAndWait(Ide::start);
  }

  /** The main window, made when first asked. */
  public static synchronized JFrame getMainWindow()
  {
    if (sMainWindow == null)
    {
      sMainWindow = new JFrame("IDE");
    }
    return sMainWindow;
  }

  /** Loads the extensions and shows the main window; call it on the event thread. */
  public static Ide start()
  {
    try
    {
      for (URL manifest : Collections.list(Ide.class.getClassLoader().getResources("META-INF/extension.xml")))
      {
        loadExtension(manifest);
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("An extension failed to load", e);
    }
    return new Ide();
  }

  /**
   * Only the rsbundle attribute, the name and owner, and the action and addin elements of a
   * manifest are read here. JDeveloper's extension manifests also declare dependencies and hooks,
   * which the real IDE processes.
   */
  private static void loadExtension(URL manifest) throws Exception
  {
    Element extension;
    try (InputStream in = manifest.openStream())
    {
      extension = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
    }
    ResourceBundle bundle = ResourceBundle.getBundle(extension.getAttribute("rsbundle"));
    System.out.println("Loaded extension: " + text(bundle, extension, "name") +
                       " (" + text(bundle, extension, "owner") + ")");
    NodeList actions = extension.getElementsByTagName("action");
    for (int i = 0; i < actions.getLength(); i++)
    {
      Element action = (Element)actions.item(i);
      IdeAction.register(action.getAttribute("id"), bundle.getString(action.getAttribute("rskey")));
    }
    NodeList addins = extension.getElementsByTagName("addin");
    for (int i = 0; i < addins.getLength(); i++)
    {
      Class<?> addin = Class.forName(addins.item(i).getTextContent().trim());
      ((Addin)addin.getDeclaredConstructor().newInstance()).initialize();
    }
  }

  private static String text(ResourceBundle bundle, Element parent, String tag)
  {
    return bundle.getString(((Element)parent.getElementsByTagName(tag).item(0)).getAttribute("rskey"));
  }

  //// <editor-fold defaultstate="collapsed" desc="The main window">
  private Ide()
  {
    Workspace workspace = new Workspace();
    // Two fixed projects are built here, with ViewController as the only ADF project and the
    // context's project. The real IDE takes its workspace and projects from what the user opens,
    // not from a fixed pair.
    Project[] projects = { project("ViewController.jpr", true), project("Model.jpr", false) };
    mDebugger.setProject(projects[0]);
    mContext = new Context(workspace, projects[0]);
    mStructureWindow = new StructureDebuggerWindow(mContext);

    JComboBox<String> projectChooser = new JComboBox<String>(new String[] { "ViewController (ADF)", "Model" });
    projectChooser.addActionListener(e ->
      mStructureWindow.setContext(new Context(workspace, projects[projectChooser.getSelectedIndex()])));

    JPanel commands = new JPanel(new FlowLayout(FlowLayout.LEFT));
    commands.add(projectChooser);
    button(commands, "Debug", () -> mDebugger.start(mContext));
    JButton resume = button(commands, "Resume", mDebugger::resume);
    JButton stepOver = button(commands, "Step Over", mDebugger::stepOver);
    JButton terminate = button(commands, "Terminate", mDebugger::terminate);

    JPanel breakpoints = new JPanel(new BorderLayout());
    breakpoints.setBorder(BorderFactory.createTitledBorder("Breakpoints"));
    JScrollPane listPane = new JScrollPane(mBreakpointList);
    listPane.setPreferredSize(new Dimension(400, 120));
    breakpoints.add(listPane, BorderLayout.CENTER);
    JPanel breakpointCommands = new JPanel(new FlowLayout(FlowLayout.LEFT));
    button(breakpointCommands, "New...", this::newBreakpoint);
    JButton edit = button(breakpointCommands, "Edit...", () -> editBreakpoint(mBreakpointList.getSelectedValue()));
    JButton goTo = button(breakpointCommands, "Go To", () -> goToBreakpoint(mBreakpointList.getSelectedValue()));
    breakpoints.add(breakpointCommands, BorderLayout.SOUTH);

    DefaultListModel<DebuggerBreakpoint> listModel = new DefaultListModel<DebuggerBreakpoint>();
    mBreakpointList.setModel(listModel);
    Runnable updateCommands = () ->
    {
      resume.setEnabled(mDebugger.getEvaluator() != null);
      stepOver.setEnabled(mDebugger.getEvaluator() != null);
      terminate.setEnabled(mDebugger.isRunning());
      edit.setEnabled(mBreakpointList.getSelectedValue() != null);
      goTo.setEnabled(mBreakpointList.getSelectedValue() != null);
    };
    Runnable updateList = () ->
    {
      listModel.clear();
      listModel.addAll(mDebugger.getBreakpoints());
      updateCommands.run();
    };
    mDebugger.addChangeListener(e -> updateList.run());
    mBreakpointList.addListSelectionListener(e -> updateCommands.run());
    updateList.run();

    JFrame frame = getMainWindow();
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.add(commands, BorderLayout.NORTH);
    frame.add(mStructureWindow, BorderLayout.CENTER);
    frame.add(breakpoints, BorderLayout.SOUTH);
    frame.setSize(900, 620);
    frame.setVisible(true);
  }

  public Context getContext()
  {
    return mContext;
  }

  public StructureDebuggerWindow getStructureDebuggerWindow()
  {
    return mStructureWindow;
  }

  /** Offers the registered custom types, then the owner's panel; adds what its OK gives. */
  public void newBreakpoint()
  {
    Map<String, DebuggerExtender> types = mDebugger.getCustomBreakpointTypes();
    if (types.isEmpty())
    {
      return;
    }
    Object[] typeNames = types.keySet().toArray();
    Object type = (typeNames.length == 1) ? typeNames[0] :
      JOptionPane.showInputDialog(getMainWindow(), "Breakpoint type:", "New Breakpoint",
                                  JOptionPane.QUESTION_MESSAGE, null, typeNames, typeNames[0]);
    DebuggerExtender owner = types.get(type);
    if ((owner == null) || !owner.canCreateCustomBreakpoint((String)type, mContext.getWorkspace(), mContext.getProject()))
    {
      return;
    }
    DebuggerBreakpointPanel panel = owner.getCustomBreakpointPanel((String)type, null, null);
    if (runPanel(panel, "New Breakpoint"))
    {
      mDebugger.addBreakpoint(owner, panel.onOk());
    }
  }

  /** The owner's panel for the breakpoint; adds nothing when OK has already replaced it. */
  public void editBreakpoint(DebuggerBreakpoint breakpoint)
  {
    DebuggerExtender owner = mDebugger.getOwner(breakpoint);
    if (owner == null)
    {
      return;
    }
    DebuggerBreakpointPanel panel = owner.getCustomBreakpointPanel(breakpoint.getCustomTypeString(), breakpoint, null);
    if (runPanel(panel, "Edit Breakpoint"))
    {
      DebuggerBreakpoint definition = panel.onOk();
      if (mDebugger.deleteBreakpoint(breakpoint))
      {
        mDebugger.addBreakpoint(owner, definition);
      }
    }
  }

  public void goToBreakpoint(DebuggerBreakpoint breakpoint)
  {
    DebuggerExtender owner = mDebugger.getOwner(breakpoint);
    if ((owner != null) && owner.canShowBreakpointLocation(mContext, breakpoint))
    {
      owner.showBreakpointLocation(mContext, breakpoint);
    }
  }

  // An OK/Cancel dialog that stays open while the panel's canOk says why not, or it vetoes OK.
  private static boolean runPanel(DebuggerBreakpointPanel panel, String title)
  {
    while (JOptionPane.showConfirmDialog(getMainWindow(), panel.getPanel(), title, JOptionPane.OK_CANCEL_OPTION,
                                         JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION)
    {
      String problem = panel.canOk();
      if (problem != null)
      {
        JOptionPane.showMessageDialog(getMainWindow(), problem, title, JOptionPane.WARNING_MESSAGE);
      }
      else if (!panel.veto())
      {
        return true;
      }
    }
    return false;
  }

  private static JButton button(JPanel panel, String text, Runnable command)
  {
    JButton button = new JButton(text);
    button.addActionListener(e -> command.run());
    panel.add(button);
    return button;
  }

  private static Project project(String fileName, boolean adfProject)
  {
    try
    {
      return new Project(new File(fileName).getAbsoluteFile().toURI().toURL(), adfProject);
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(e);
    }
  }
  //// </editor-fold>

  private static JFrame sMainWindow = null;

  private final Debugger mDebugger = Debugger.getDebugger();
  private final Context mContext;
  private final StructureDebuggerWindow mStructureWindow;
  private final JList<DebuggerBreakpoint> mBreakpointList = new JList<DebuggerBreakpoint>();
}
