/*
 * Spring bean supplying two tenant keys: a fixed one for all teams and a development one read from
 * configuration.
 */
package com.zalmevel.esb.base.constant;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class EsbCommonKey {

	private String all_tenantKey = "all_teams";

	/**
	 * With no default given, a missing weaver.esb.dev-tenantKey property stops this bean from
	 * being created.
	 */
	@Value("${weaver.esb.dev-tenantKey}")
	private String dev_tenantKey;

	public String getAll_tenantKey() {
		return all_tenantKey;
	}

	public String getDev_tenantKey() {
		return dev_tenantKey;
	}
	
}
