package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.vd;

/**
 * Client side of IAdLoader; codes 1 to 5 must match the cases in AdLoaderStub.
 */
public final class AdLoaderProxy extends td implements IAdLoader {
    public AdLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void loadAd(AdRequestParcel request) {
        Parcel data = this.a();
        vd.c(data, request);
        this.y0(data, 1);
    }

    @Override
    public final void loadAdWithTimeout(AdRequestParcel request, int timeout) {
        // The request goes first, then the timeout, as AdLoaderStub reads them in case 5.
        Parcel data = this.a();
        vd.c(data, request);
        data.writeInt(timeout);
        this.y0(data, 5);
    }

    @Override
    public final String getAdUnitId() {
        Parcel reply = this.G(this.a(), 2);
        String adUnitId = reply.readString();
        reply.recycle();
        return adUnitId;
    }

    @Override
    public final boolean isLoading() {
        Parcel reply = this.G(this.a(), 3);
        // Case 3 writes the boolean as an int, 1 for true.
        boolean loading = reply.readInt() != 0;
        reply.recycle();
        return loading;
    }

    @Override
    public final String getRequestToken() {
        Parcel reply = this.G(this.a(), 4);
        String requestToken = reply.readString();
        reply.recycle();
        return requestToken;
    }
}
