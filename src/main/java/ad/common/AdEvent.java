package ad.common;

/**
 * One way of getting an ad (one provider's ad) inside an AdRequest. A subclass loads in load() and
 * then calls onAdLoaded() or onAdFailed(), which moves the request on.
 */
public abstract class AdEvent {
    private AdRequest request;

    void start(AdRequest request) {
        this.request = request;
        load();
    }

    protected abstract void load();

    protected void onAdLoaded() {
        request.onEventLoaded(this);
    }

    protected void onAdFailed(String why) {
        request.onEventFailed(this, why);
    }
}
