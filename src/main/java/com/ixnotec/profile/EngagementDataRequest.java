/*
 * Builds the JSON body of a POST that reports engagement data for the current visitor. The
 * constructor keeps a ProfileData, and getBody later reads customer, site and engagement ids from
 * the shared messaging access, the session id from the ProfileManager singleton, and each optional
 * section of the ProfileData. Keys are added only for values that are set, and arrays only when
 * they end up non-empty. ProfileManager.postDataCollection creates one request per event and hands
 * it to its SyncTask.
 */
package com.ixnotec.profile;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ixnotec.chat.engagement.PostRequest;
import com.ixnotec.profile.data.Attribute;
import com.ixnotec.profile.data.ConversionAttribute;
import com.ixnotec.profile.data.CustomVariable;
import com.ixnotec.profile.data.Product;
import com.ixnotec.profile.data.ProductAttribute;
import com.ixnotec.profile.data.ProfileData;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
class EngagementDataRequest extends PostRequest {
    /**
     * Read without a null check in getBody, so a null ProfileData throws NullPointerException at
     * the first data read, which the JSONException catch does not stop.
     */
    ProfileData data;

    /**
     * Only keeps a reference, and the body is built when getBody runs, so changes made to the same
     * ProfileData before then still appear in it.
     */
    EngagementDataRequest(ProfileData data, String url) {
        super();
        this.data = data;
        System.currentTimeMillis();

    }


    @Override
    protected byte[] getBody() {
        JSONObject engagementJsonBody = new JSONObject();
        try {
            // tcCustomerID and siteID are put unconditionally, but Android's JSONObject.put with a
            // null value removes the key instead of writing JSON null, so a missing id simply
            // drops out.
            engagementJsonBody.put("tcCustomerID", getMessaging().getCustomerId());
            engagementJsonBody.put("siteID", getMessaging().getSiteID());
            if (getMessaging().getEngagementId() != null) {
                engagementJsonBody.put("engagementID", getMessaging().getEngagementId());
            }

            if (data.getBusinessRuleId() != null) {
                engagementJsonBody.put("businessRuleID", data.getBusinessRuleId());
            }
            if (data.getAgentGroupId() != null) {
                engagementJsonBody.put("agentGroupID", data.getAgentGroupId());
            }
            if (data.getBusinessUnitId() != null) {
                engagementJsonBody.put("businessUnitID", data.getBusinessUnitId());
            }
            // Read from the singleton at build time, so after ProfileManager.resetSession the
            // value is null and the sessionID key is left out.
            engagementJsonBody.put("sessionID", ProfileManager.getInstance().getSessionId());

            // Each custom variable becomes an object with name, value and action, plus persistence
            // only when set, e.g. name "x", value "1", action "a" give
            // {"name":"x","value":"1","action":"a"}.
            if (data.getCustomVariables() != null) {
                JSONArray customVariablesJsonArray = new JSONArray();
                for (CustomVariable customVariable : data.getCustomVariables()) {
                    // createEntry hands back a new empty object; adding it to the array before the
                    // remaining puts still works because the array holds the same object
                    // reference.
                    JSONObject customVariableJsonBody = createEntry(customVariablesJsonArray, customVariable.getName());
                    customVariableJsonBody.put("name", customVariable.getName());
                    customVariablesJsonArray.put(customVariableJsonBody);
                    customVariableJsonBody.put("value", customVariable.getValue());
                    customVariableJsonBody.put("action", customVariable.getAction());
                    String persistence = customVariable.getPersistence();
                    if (persistence != null) {
                        customVariableJsonBody.put("persistence", persistence);
                    }
                }
                // An empty source list yields no customVariables key at all rather than an empty
                // array.
                if (customVariablesJsonArray.length() > 0) {
                    engagementJsonBody.put("customVariables", customVariablesJsonArray);
                }
            }
            if (data.getAttributes() != null) {
                JSONArray attributesJsonArray = new JSONArray();
                // Attributes follow the same pattern, always adding attributeType and adding
                // externalCustomerID only when it is non-null.
                for (Attribute attribute : data.getAttributes()) {
                    JSONObject attributeJsonBody = createEntry(attributesJsonArray, attribute.getName());
                    attributeJsonBody.put("name", attribute.getName());
                    attributesJsonArray.put(attributeJsonBody);
                    attributeJsonBody.put("value", attribute.getValue());
                    attributeJsonBody.put("action", attribute.getAction());
                    attributeJsonBody.put("attributeType", attribute.getAttributeType());
                    String externalCustomerId = attribute.getExternalCustomerId();
                    if (externalCustomerId != null) {
                        attributeJsonBody.put("externalCustomerID", externalCustomerId);
                    }
                }
                if (attributesJsonArray.length() > 0) {
                    engagementJsonBody.put("attributes", attributesJsonArray);
                }
            }
            if (data.getProducts() != null) {
                JSONArray productsJsonArray = new JSONArray();
                // Each product always gets product and count; type and value are optional, and
                // value is sent as a string, e.g. 12.5 becomes "12.5" and 3 becomes "3.0".
                for (Product product : data.getProducts()) {
                    JSONObject productJsonBody = new JSONObject();
                    productJsonBody.put("product", product.getProduct());
                    productJsonBody.put("count", product.getCount());
                    if (product.getType() != null) {
                        productJsonBody.put("type", product.getType());
                    }
                    Double value = product.getValue();
                    if (value != null) {
                        productJsonBody.put("value", Double.toString(value));
                    }
                    JSONArray productAttributesJsonArray = new JSONArray();
                    // Iterated without a null check, so a product whose attribute list is null
                    // throws NullPointerException, which escapes the JSONException catch.
                    for (ProductAttribute productAttribute : product.getProductAttributes()) {
                        JSONObject productAttributeJsonBody = new JSONObject();
                        productAttributeJsonBody.put("name", productAttribute.getName());
                        productAttributeJsonBody.put("value", productAttribute.getValue());
                        productAttributesJsonArray.put(productAttributeJsonBody);
                    }
                    // productAttributes is attached only when the product has at least one
                    // attribute.
                    if (productAttributesJsonArray.length() > 0) {
                        productJsonBody.put("productAttributes", productAttributesJsonArray);
                    }
                    productsJsonArray.put(productJsonBody);
                }
                if (productsJsonArray.length() > 0) {
                    engagementJsonBody.put("products", productsJsonArray);
                }
            }
            // Conversion attributes carry only name and value, with no action or type.
            if (data.getConversionAttributes() != null) {
                JSONArray conversionAttributesJsonArray = new JSONArray();
                for (ConversionAttribute conversionAttribute : data.getConversionAttributes()) {
                    JSONObject conversionAttributeJsonBody = new JSONObject();
                    conversionAttributeJsonBody.put("name", conversionAttribute.getName());
                    conversionAttributeJsonBody.put("value", conversionAttribute.getValue());

                    conversionAttributesJsonArray.put(conversionAttributeJsonBody);
                }

                if (conversionAttributesJsonArray.length() > 0) {
                    engagementJsonBody.put("conversionAttributes", conversionAttributesJsonArray);
                }
            }
            // Order fields are plain top-level strings, each added only when set.
            String clientOrderNumber = data.getClientOrderNumber();
            if (clientOrderNumber != null) {
                engagementJsonBody.put("clientOrderNumber", clientOrderNumber);
            }

            String orderType = data.getOrderType();
            if (orderType != null) {
                engagementJsonBody.put("orderType", orderType);
            }
        } catch (JSONException e) {
            // A JSONException is logged and ends filling early, but keys already put stay, so a
            // partial body is still returned.
            Log.e("Nuan Vistor Profile", e.getMessage());
        }
        // Serialises through the instrumentation helper and encodes with the platform default
        // charset, which is UTF-8 on Android.
        return JSONObjectInstrumentation.toString(engagementJsonBody).getBytes();
    }

    @Override
    protected String getContentType() {
        return "application/json";
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }

    /**
     * Returns a new empty JSONObject for the caller to fill and add to the array.
     */
    private JSONObject createEntry(JSONArray baseJsonArray, String name) throws JSONException {
        JSONObject jsonBody = new JSONObject();

        return jsonBody;
    }
}
