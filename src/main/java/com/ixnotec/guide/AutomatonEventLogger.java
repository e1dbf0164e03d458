/*
 * Builds guide analytics events as JSON objects and posts them in batches to the tag server. Every
 * event starts as a copy of the shared baseEvent, which initBaseEvent fills from GuideManager's
 * engage parameters and the customer id. GuideManager.setEngageParams calls it, and that must
 * happen before any log or build method, because each of them copies baseEvent. logStarted,
 * logResponse and logEnded each collect their events into one JSONArray in a fixed order and pass
 * it to sendEvents, which sends it without reading the reply.
 */
package com.ixnotec.guide;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ixnotec.chat.NuanMessaging;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class AutomatonEventLogger
{

  /**
   * Template holding the site, business unit, agent group, customer, page and rule ids common to
   * every event; builders copy it and never modify it.
   */
  static JSONObject baseEvent;

  /**
   * Sends either [ended] or, when completed, [customerResponded, ended]. For example,
   * completed=true and clickedNav=false yields outcomeType "Completed" and outcome "Customer
   * closed Guide screen", preceded by a response event for lastRendered.
   */
  public static void logEnded(String lastRendered, String lastQuestions, String lastAnswers, boolean clickedNav, boolean completed)
  {
    AutomatonInfo automatonInfo = GuideManager.getInstance().getAutomatonInfo();

    JSONObject endedEvent;
    try
    {
      // Copying through the JSON text produces a separate object, so the puts below never change
      // baseEvent.
      endedEvent = new JSONObject(baseEvent.toString());

      endedEvent.put("_domain", "automaton");
      endedEvent.put("evt", "ended");
      endedEvent.put("automatonID", automatonInfo.getId());
      endedEvent.put("automatonName", automatonInfo.getName());
      endedEvent.put("type", automatonInfo.getType());
      endedEvent.put("custom.decisiontree.nodeID", lastRendered);
      endedEvent.put("automaton.outcomeType", completed ? "Completed" : "Refused");
      endedEvent.put("automaton.outcome", clickedNav ? "Customer navigated to messaging screen" : "Customer closed Guide screen");

      JSONArray args = new JSONArray();
      if (completed)
      {
        JSONObject customerRespondedEvent = buildCustomerResponded(automatonInfo.getId(), lastRendered, lastQuestions, lastAnswers);
        args.put(0, customerRespondedEvent);
        args.put(1, endedEvent);
      }
      else
      {
        args.put(0, endedEvent);
      }

      sendEvents(args);
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }

  }

  /**
   * Sends three events in order: an engagement "requested" event, an automaton "started" event,
   * and a contentSentToCustomer event for the first node.
   */
  public static void logStarted(String rendered, String questions)
  {
    try
    {
      AutomatonInfo automatonInfo = GuideManager.getInstance().getAutomatonInfo();

      JSONObject requestedEvent = new JSONObject(baseEvent.toString());
      requestedEvent.put("_domain", "engagement");
      requestedEvent.put("evt", "requested");
      requestedEvent.put("automaton.automatonID", automatonInfo.getId());

      JSONObject startedEvent = new JSONObject(baseEvent.toString());
      startedEvent.put("_domain", "automaton");
      startedEvent.put("evt", "started");
      startedEvent.put("automatonID", automatonInfo.getId());
      startedEvent.put("automatonName", automatonInfo.getName());
      startedEvent.put("type", automatonInfo.getType());
      // businessRuleID comes from the template, so a missing brID parameter gives "br,-1".
      startedEvent.put("automatonStartedBy", "br," + baseEvent.get("businessRuleID"));
      startedEvent.put("startedIn", "chat");

      JSONArray args = new JSONArray();
      args.put(0, requestedEvent);
      args.put(1, startedEvent);
      args.put(2, buildContentSentEvent(automatonInfo.getId(), rendered, questions));

      sendEvents(args);
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Returns null if a JSONException is thrown while building. nodeId goes into automatonID, while
   * rendered becomes the decision-tree node id.
   */
  public static JSONObject buildContentSentEvent(String nodeId, String rendered, String questions)
  {
    JSONObject contentSent = null;
    try
    {
      contentSent = new JSONObject(baseEvent.toString());
      contentSent.put("_domain", "automaton");
      contentSent.put("evt", "contentSentToCustomer");
      contentSent.put("automatonID", nodeId);
      contentSent.put("custom.decisiontree.nodeID", rendered);
      contentSent.put("custom.decisiontree.questions", questions);
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return contentSent;
  }

  /**
   * Parameters are reordered on the way to the builders. With RenderingEngine.navigate's call, the
   * customerResponded event gets the previous node id, the previous rendered output as questions
   * and the answer, while contentSent gets the target node id and the newly rendered output.
   */
  public static void logResponse(String lastQuestions, String lastRendered, String lastResponse, String response, String rendered)
  {
    AutomatonInfo automatonInfo = GuideManager.getInstance().getAutomatonInfo();
    try
    {
      JSONArray args = new JSONArray();

      JSONObject customerRespondedEvent = buildCustomerResponded(automatonInfo.getId(), rendered, lastQuestions, lastResponse);
      args.put(0, customerRespondedEvent);

      JSONObject contentSent = buildContentSentEvent(automatonInfo.getId(), response, lastRendered);
      args.put(1, contentSent);

      sendEvents(args);
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }


  /**
   * Like buildContentSentEvent, this returns null on a JSONException, so callers may put a null
   * into the batch.
   */
  static JSONObject buildCustomerResponded(String automatonId, String rendered, String lastQuestions, String lastResponse)
  {
    JSONObject customerResponse = null;
    try
    {
      customerResponse = new JSONObject(baseEvent.toString());
      customerResponse.put("_domain", "automaton");
      customerResponse.put("evt", "customerResponded");
      customerResponse.put("automatonID", automatonId);
      customerResponse.put("custom.decisiontree.nodeID", rendered);
      customerResponse.put("custom.decisiontree.questions", lastQuestions);
      customerResponse.put("custom.decisiontree.answers", lastResponse);
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return customerResponse;
  }

  /**
   * Requires the engage params map to be set. A missing pageID or brID is stored as the number -1,
   * and a missing customer id as an empty string, so these keys are always present.
   */
  public static void initBaseEvent()
  {
    HashMap<String, String> engageParams = GuideManager.getInstance().getEngageParams();
    baseEvent = new JSONObject();
    try
    {
      baseEvent.put("siteID", engageParams.get("siteID"));
      baseEvent.put("businessUnitID", engageParams.get("buID"));
      baseEvent.put("agentGroupID", engageParams.get("agID"));
      baseEvent.put("customerID", NuanMessaging.getInstance().getCustomerId() != null ? NuanMessaging.getInstance().getCustomerId() : "");
      baseEvent.put("pageID", engageParams.get("pageID") != null ? engageParams.get("pageID") : -1);
      baseEvent.put("visitorAttributes", "deviceType,Android");
      baseEvent.put("businessRuleID", engageParams.get("brID") != null ? engageParams.get("brID") : -1);
      baseEvent.put("automatonType", "native_automaton");
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Posts to the tag server base URL plus a fixed logging path, using NuanMessaging's request
   * queue rather than the link-preview queue. Successes and failures are both ignored, so a lost
   * batch is not retried.
   */
  static void sendEvents(final JSONArray events)
  {

      StringBuilder urlBuilder = NuanMessaging.getInstance().buildTagServerUrl();
      urlBuilder.append("/tagserver/logging/logDataEvtList");

      StringRequest eventRequest = new StringRequest(Request.Method.POST, urlBuilder.toString(), new Response.Listener<String>()
      {
        @Override
        public void onResponse(String s)
        {
          //do nothing
        }
      }, new Response.ErrorListener()
      {
        @Override
        public void onErrorResponse(VolleyError volleyError)
        {
          //do nothing
        }
      })
      {
        // Volley calls this when building the POST body; the whole batch travels as one form field
        // holding the array's JSON text.
        @Override
        protected Map<String, String> getParams() throws AuthFailureError
        {
          Map<String, String> hashMap = new HashMap<>();
          hashMap.put("stringifiedDataArray", events.toString());
          return hashMap;
        }

        @Override
        public String getBodyContentType()
        {
          return "application/x-www-form-urlencoded; charset=UTF-8";
        }
      };

      NuanMessaging.getInstance().getRequestQueue().add(eventRequest);

  }
}
