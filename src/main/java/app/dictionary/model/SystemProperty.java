/*
 * Holds one named system property with an integer value, an update date and a force-update flag,
 * mapped by Gson from upper-case keys or set all at once through the four-argument constructor.
 */
package app.dictionary.model;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SystemProperty implements Serializable {
	@Expose
	@SerializedName ("SYSTEM_PROPERTY")
	public String systemProperty;
	@Expose
	@SerializedName ("VALUE")
	public Integer value;
	@Expose
	@SerializedName ("UPDATE_DATE")
	public String updateDate;
	@SerializedName ("FORCE_UPDATE")
	public Boolean forceUpdate;

	public Boolean getForceUpdate() {
		return forceUpdate;
	}

	public String getSystemProperty() {
		return systemProperty;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public Integer getValue() {
		return value;
	}

	public SystemProperty() {
	}

	@Override
	public String toString() {
		return "SystemProperties [systemProperty=" + systemProperty + ", value=" + value + ", updateDate=" + updateDate
				+ ", forceUpdate=" + forceUpdate + "]";
	}

	public SystemProperty(String systemProperty, Integer value, String updateDate, Boolean forceUpdate) {
		this.systemProperty = systemProperty;
		this.value = value;
		this.updateDate = updateDate;
		this.forceUpdate = forceUpdate;
	}
}
