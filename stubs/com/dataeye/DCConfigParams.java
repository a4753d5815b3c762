// Replacement for DataEye's online parameters: update() loads them from dataeye.properties in the app's files dir.
package com.dataeye;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class DCConfigParams {
	private static final Properties params = new Properties();

	public static void update() {
		params.clear();
		try (FileInputStream in = new FileInputStream(new File(DCAgent.context.getFilesDir(), "dataeye.properties"))) {
			params.load(in);
			DCAgent.report("updateConfig", params);
		} catch (IOException e) {
			DCAgent.report("updateConfig failed", e.getMessage());
		}
	}

	public static int getParameterInt(String key, int def) {
		try {
			return Integer.parseInt(params.getProperty(key, "").trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}
}
