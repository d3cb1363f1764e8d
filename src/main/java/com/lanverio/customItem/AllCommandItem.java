/*
 * A mutable holder for one command template, filled and read only through get/set pairs with no
 * checks. Every field starts null until set; its names (id, protocol_type) differ from the keys of
 * AllManageItem.Result (cmd_id, type).
 */
package com.lanverio.customItem;

/**
 * One saved command template: protocol name, template id, gateway, command text and type.
 */
public class AllCommandItem {
    String name;
    String id;
    String gateway;
    String cmd;
    String protocol_type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getProtocol_type() {
        return protocol_type;
    }

    public void setProtocol_type(String protocol_type) {
        this.protocol_type = protocol_type;
    }
}
