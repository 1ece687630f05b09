package events;

/**
 * Posted once per table download (dictionary or sources), telling whether it was saved.
 */
public class DownloadStatusEvent {

    public final boolean success;

    public DownloadStatusEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
