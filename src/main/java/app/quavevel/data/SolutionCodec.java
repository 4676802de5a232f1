package app.quavevel.data;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

// The solution text codec: a solution is stored and sent as Base64 of its "r,c->r,c//r,c->r,c" text.
public final class SolutionCodec {

    /** Encodes a solution text ("r,c->r,c//r,c->r,c") as Base64: the form stored and sent. */
    public static String encode(String moves) {
        return Base64.encodeToString(moves.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Decodes what encode encoded. */
    public static String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
