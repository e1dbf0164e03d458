/*
 * Lazily created singleton that ties together the guide's REST service, rendering engine,
 * condition evaluator and engagement parameters. All three collaborators are built once in the
 * private constructor and live as long as the instance. setEngageParams both stores the map and
 * rebuilds AutomatonEventLogger's base event, so it must be called before guide events are logged.
 */
package com.ixnotec.guide;

import com.ixnotec.chat.model.BaseResponse;
import com.ixnotec.guide.evaluator.ConditionEvaluator;
import com.ixnotec.guide.render.util.EnableStateHandler;
import com.ixnotec.guide.render.util.VisibilityHandler;

import app.listener.ErrorListener;
import app.listener.ResultListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class GuideManager implements Serializable
{
  /**
   * Volatile so that the double-checked locking in getInstance never hands out a partly
   * constructed object.
   */
  private static volatile GuideManager instance;

  public HashMap<String, String> getEngageParams()
  {
    return engageParams;
  }

  private GuideRestService guideRestService;
  private RenderingEngine renderingEngine;
  private ConditionEvaluator evaluator;

  private HashMap<String, String> engageParams;

  private GuideManager()
  {
    guideRestService = new GuideRestService();
    renderingEngine = new RenderingEngine();
    evaluator = new ConditionEvaluator();
  }

  public static GuideManager getInstance()
  {
    if (instance == null)
    {
      synchronized (GuideManager.class)
      {
        if (instance == null)
        {
          instance = new GuideManager();
        }
      }
    }
    return instance;
  }

  /**
   * Strips every double quote and trims before evaluating, so "\"a\" == \"b\"" is evaluated as a
   * == b. The result is cast to String and parsed with Boolean.valueOf, which yields true only for
   * "true" in any letter case; a null result gives false. The actions list is new on each call and
   * discarded afterwards.
   */
  public boolean evaluateCondition(String expr)
  {
    expr = expr.replace("\"", "");
    expr = expr.trim();
    ArrayList<String> actions = new ArrayList<String>();
    return Boolean.valueOf((String) evaluator.evaluateExpression(expr, actions));
  }

  public String getCurrentNodeId()
  {
    return renderingEngine.getCurrentNodeId();
  }

  public void loadGuide(String interactionId, ResultListener<BaseResponse> resultListener, ErrorListener errorListener)
  {
    guideRestService.fetchGuide(interactionId,resultListener, errorListener);
  }

  public AutomatonInfo getAutomatonInfo()
  {
    return guideRestService.getAutomatonInfo();
  }

  public RenderingEngine getRenderingEngine()
  {
    return renderingEngine;
  }

  /**
   * Drops the listeners registered with the enable-state and visibility handlers; the rendering
   * engine's own state is cleared separately by its reset.
   */
  public void clearStates()
  {
    EnableStateHandler.getInstance().clearListeners();
    VisibilityHandler.getInstance().clearListeners();
  }

  public void setEngageParams(HashMap<String, String> engageParams)
  {
    this.engageParams = engageParams;
    AutomatonEventLogger.initBaseEvent();
  }
}
