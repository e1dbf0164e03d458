package com.ixnotec.profile.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of a data-collection event of the visitor profile. An exposure names a variable or
 * an attribute and its value; they are sent as a custom variable or a visitor attribute.
 */
public class ProfileData {
    private String businessRuleId;
    private String agentGroupId;
    private String businessUnitId;
    private String clientOrderNumber;
    private String orderType;
    private String variable;
    private String attribute;
    private String value;
    private List<Product> products;
    private List<ConversionAttribute> conversionAttributes;

    public String getBusinessRuleId() { return businessRuleId; }
    public String getAgentGroupId() { return agentGroupId; }
    public String getBusinessUnitId() { return businessUnitId; }
    public String getClientOrderNumber() { return clientOrderNumber; }
    public String getOrderType() { return orderType; }
    public List<Product> getProducts() { return products; }
    public List<ConversionAttribute> getConversionAttributes() { return conversionAttributes; }

    public void setVariable(String variable) { this.variable = variable; }
    public void setAttribute(String attribute) { this.attribute = attribute; }
    public void setValue(String value) { this.value = value; }

    /**
     * The exposed variable with its value, or null when none was named.
     */
    public List<CustomVariable> getCustomVariables() {
        if (variable == null) {
            return null;
        }
        List<CustomVariable> list = new ArrayList<>();
        list.add(new CustomVariable(variable, value, "set", null));
        return list;
    }

    /**
     * The exposed attribute with its value, or null when none was named.
     */
    public List<Attribute> getAttributes() {
        if (attribute == null) {
            return null;
        }
        List<Attribute> list = new ArrayList<>();
        list.add(new Attribute(attribute, value, "set", "visitorAttribute", null));
        return list;
    }
}
