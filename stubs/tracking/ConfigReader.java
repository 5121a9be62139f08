/*
 * Each getter returns the same fixed value.
 */
package tracking;

/**
 * Stand-in for the ad service's configuration reader: no ad units are configured here, so each of
 * the eight settings is empty.
 */
public class ConfigReader {

	public String getFirstSetting() {
		return "";
	}

	public String getSecondSetting() {
		return "";
	}

	public String getThirdSetting() {
		return "";
	}

	public String getFourthSetting() {
		return "";
	}

	public String getFifthSetting() {
		return "";
	}

	public String getSixthSetting() {
		return "";
	}

	public String getSeventhSetting() {
		return "";
	}

	public String getEighthSetting() {
		return "";
	}
}
