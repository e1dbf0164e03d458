/*
 * Drives one run of a guide through its nodes, rendering each into a supplied ViewGroup and
 * logging the run's progress. start picks the initial node, taken from the DVS store or else the
 * automaton's kind, and then calls navigate, which looks the node up in the node store, renders
 * it, and logs either a start or a response. State goes from ENDED to STARTING in start and to
 * STARTED on the first navigate, and only reset returns it to ENDED while clearing every store.
 * start must come before navigate, because navigate needs the store, context and view group that
 * start sets.
 */
package com.ixnotec.guide;

import android.content.Context;
import android.view.ViewGroup;

import com.ixnotec.guide.render.ViewRenderer;
import com.ixnotec.guide.render.util.GuideEventHandler;
import com.ixnotec.guide.store.NodeStore;
import com.ixnotec.guide.store.StoreFactory;
import com.ixnotec.guide.store.element.SectionContainer;

public class RenderingEngine
{
  private String currentNodeId;

  private Context context;
  private ViewGroup viewGroup;
  private NodeStore store;

  private String lastRendered;

  private GUIDESTATE state;

  private GuideEventHandler renderState;

  /**
   * Begins ENDED so isEnded is true until a guide is started.
   */
  RenderingEngine()
  {
    state = GUIDESTATE.ENDED;
    renderState = new GuideEventHandler();
  }

  private String getInitialState()
  {
    Object kind = StoreFactory.getStore(StoreFactory.Type.DVS).get("initialState");
    if (kind != null)
    {
      return String.valueOf(kind);
    }
    else
    {
      return GuideManager.getInstance().getAutomatonInfo().getKind();
    }
  }

  /**
   * Clearing currentNodeId means the next start begins again at the initial node and logs a fresh
   * start; the CS, DVS and TS stores are emptied too.
   */
  public void reset()
  {
    currentNodeId = null;
    context = null;
    viewGroup = null;
    if (store != null)
    {
      store.clear();
    }
    renderState.clearListeners();
    state = GUIDESTATE.ENDED;

    StoreFactory.getStore(StoreFactory.Type.CS).clear();
    StoreFactory.getStore(StoreFactory.Type.DVS).clear();
    StoreFactory.getStore(StoreFactory.Type.TS).clear();
    lastRendered = null;
  }

  public String getCurrentNodeId()
  {
    return currentNodeId;
  }

  public GuideEventHandler getRenderState()
  {
    return renderState;
  }

  public boolean isEnded()
  {
    return state == GUIDESTATE.ENDED;
  }

  public void navigate(String targetId, String answer)
  {

    SectionContainer targetNode = (SectionContainer) store.get(targetId);

    String rendered = ViewRenderer.renderGroup(context, targetNode, viewGroup);
    // Only the first navigation after a fresh start logs "started"; later ones log a response only
    // when an answer is given, so a null answer renders silently.
    if (state == GUIDESTATE.STARTING)
    {
      state = GUIDESTATE.STARTED;
      // The target id fills logStarted's rendered argument and the rendered output fills
      // questions, so the content event records the node id and the rendered questions.
      AutomatonEventLogger.logStarted(targetId, rendered);
    }
    else if (answer != null)
    {
      AutomatonEventLogger.logResponse(lastRendered, rendered, answer, targetId, currentNodeId);
    }
    // Saved after logging, so the response log above still sees the previous node's output and id.
    lastRendered = rendered;
    currentNodeId = targetId;
  }

  /**
   * When currentNodeId survives from an earlier start without a reset, the state is left as it was
   * and the current node is redrawn into the new view group without logging a start.
   */
  public void start(Context context, ViewGroup viewGroup)
  {
    this.context = context;
    this.viewGroup = viewGroup;
    if (currentNodeId == null)
    {
      String state = getInitialState();
      currentNodeId = state;
      this.state = GUIDESTATE.STARTING;
    }
    store = (NodeStore) StoreFactory.getStore(StoreFactory.Type.NS);
    navigate(currentNodeId, null);
  }

  enum GUIDESTATE
  {STARTING, STARTED, ENDED}


}
