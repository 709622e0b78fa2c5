// Stand-in for AgentWeb (com.just.agentweb), which the Maven registry does not serve: the created
// AgentWeb before its first page (what createAgentWeb().ready() hands back); go(url) loads the URL.
package com.just.agentweb;

import android.text.TextUtils;

public final class LifecycleHandler {
    private final AgentWeb agentWeb;

    LifecycleHandler(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public LifecycleHandler ready() {
        return this;
    }

    public AgentWeb get() {
        return agentWeb;
    }

    public AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) {
            agentWeb.getUrlLoader().loadUrl(url);
        }
        return agentWeb;
    }
}
