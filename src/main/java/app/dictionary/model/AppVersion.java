/*
 * Holds update information for the app, read from JSON by Gson through the serialized field names
 * and passed between Android components as a Parcelable. Gson fills the public fields by those
 * names. writeToParcel and the Parcel constructor copy all thirteen fields in one fixed order, and
 * CREATOR rebuilds instances from that stream. The getters expose only the title, the message and
 * the two update flags.
 */
package app.dictionary.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppVersion implements Parcelable {
	@Expose
	@SerializedName ("version_code")
	public int versionCode;
	@Expose
	@SerializedName ("version")
	public int version;
	@Expose
	@SerializedName ("update_date")
	public String updateDate;
	@Expose
	@SerializedName ("force_update")
	public boolean forceUpdate;
	@Expose
	@SerializedName ("update_available")
	public boolean updateAvailable;
	@Expose
	@SerializedName ("uninstall")
	public boolean uninstall;
	@Expose
	@SerializedName ("title")
	public String title;
	@Expose
	@SerializedName ("title_mm")
	public String titleMm;
	@Expose
	@SerializedName ("message")
	public String message;
	@Expose
	@SerializedName ("message_mm")
	public String messageMm;
	@Expose
	@SerializedName ("download")
	public String download;
	@Expose
	@SerializedName ("playstore")
	public String playstore;
	@Expose
	@SerializedName ("package")
	public String packageName;

	public boolean isForceUpdate() {
		return forceUpdate;
	}

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}

	public boolean isUpdateAvailable() {
		return updateAvailable;
	}

	@Override
	public String toString() {
		return "Version{" +
				"versionCode=" + versionCode +
				", version=" + version +
				", updateDate='" + updateDate + '\'' +
				", forceUpdate=" + forceUpdate +
				", updateAvailable=" + updateAvailable +
				", uninstall=" + uninstall +
				", title='" + title + '\'' +
				", titleMm='" + titleMm + '\'' +
				", message='" + message + '\'' +
				", messageMm='" + messageMm + '\'' +
				", download='" + download + '\'' +
				", playstore='" + playstore + '\'' +
				", packageName='" + packageName + '\'' +
				'}';
	}

	/**
	 * Leaves every field at its Java default: 0, false or null.
	 */
	public AppVersion() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match the read order in the Parcel constructor field by field;
		// swapping two lines on one side puts values into the wrong fields or fails a cast.
		dest.writeValue(this.versionCode);
		dest.writeValue(this.version);
		dest.writeString(this.updateDate);
		dest.writeValue(this.forceUpdate);
		dest.writeValue(this.updateAvailable);
		dest.writeValue(this.uninstall);
		dest.writeString(this.title);
		dest.writeString(this.titleMm);
		dest.writeString(this.message);
		dest.writeString(this.messageMm);
		dest.writeString(this.download);
		dest.writeString(this.playstore);
		dest.writeString(this.packageName);
	}

	public AppVersion(Parcel in) {
		// writeValue boxed the primitives, so readValue returns an Integer or Boolean that is
		// never null here, and the cast unboxes it straight into the primitive field.
		this.versionCode = (Integer) in.readValue(int.class.getClassLoader());
		this.version = (Integer) in.readValue(int.class.getClassLoader());
		this.updateDate = in.readString();
		this.forceUpdate = (Boolean) in.readValue(boolean.class.getClassLoader());
		this.updateAvailable = (Boolean) in.readValue(boolean.class.getClassLoader());
		this.uninstall = (Boolean) in.readValue(boolean.class.getClassLoader());
		this.title = in.readString();
		this.titleMm = in.readString();
		this.message = in.readString();
		this.messageMm = in.readString();
		this.download = in.readString();
		this.playstore = in.readString();
		this.packageName = in.readString();
	}

	public static final Parcelable.Creator<AppVersion> CREATOR = new Parcelable.Creator<AppVersion>() {
		@Override
		public AppVersion createFromParcel(Parcel source) {
			return new AppVersion(source);
		}

		@Override
		public AppVersion[] newArray(int size) {
			return new AppVersion[size];
		}
	};
}
