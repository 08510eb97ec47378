/*
 * Resolves the base directory for ESB files once at startup and serves it, with the paths built
 * from it, through static getters. Spring sets or leaves unset the instance field, then
 * afterPropertiesSet normalizes it and copies it into the static field, so getHome returns null
 * until that has run. Temp paths come from the JVM temp directory and do not depend on home.
 */
package com.zalmevel.esb.framework.config;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class EsbConfig implements InitializingBean {

	private static final Logger logger = LoggerFactory.getLogger(EsbConfig.class);

	private String home;

	/**
	 * Static copy of home, so code outside Spring can read the path without holding the bean.
	 */
	private static String static_home;



	public static String getHome() {
		return static_home;
	}

	public void setHome(String home) {
		this.home = home;
	}

	public static String getMapDBPath() {
		return getHome() + "mapDB" + File.separator;
	}

	/**
	 * On a system using / as separator, a tmpdir of /tmp gives /tmp/esb/; a separator is added
	 * only when the value lacks one.
	 */
	public static String getTempPath() {
		String tempDir = System.getProperty("java.io.tmpdir");
		if (!StringUtils.endsWithIgnoreCase(tempDir, File.separator)) {
			tempDir = tempDir + File.separator;
		}
		return tempDir + "esb" + File.separator;
	}

	public static String getWebHookStreamTempPath() {
		return getTempPath() + "webhook" + File.separator;
	}

	public static String getWebserviceTempPath() {
		return getTempPath() + "webservice" + File.separator;
	}

	@Override
	public void afterPropertiesSet() {
		logger.info("EsbConfig init");
		// An unset or empty home falls back to the user's home plus esb, e.g. /home/x becomes
		// /home/x/esb/; a configured value only gains a trailing separator.
		if (StringUtils.isEmpty(home)) {
			home = System.getProperty("user.home");
			if (!StringUtils.endsWithIgnoreCase(home, File.separator)) {
				home = home + File.separator;
			}
			home = home + "esb" + File.separator;
		} else {
			if (!StringUtils.endsWithIgnoreCase(home, File.separator)) {
				home = home + File.separator;
			}
		}
		logger.info("file:" + home);
		// Published only after normalizing, so every static getter sees a path ending in the
		// separator.
		static_home = home;
	}

}
