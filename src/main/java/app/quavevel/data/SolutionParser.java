/*
 * Turns the encoded solution string into a list of MovePoint objects. parseMoves decodes the
 * string with SolutionCodec, splits it into moves on "//" and splits each move on "->". It then
 * reads a single digit at index 0 and index 2 of each side. If decoding fails, the stack trace is
 * printed and the result is an empty list, which also replaces whatever moves held.
 */
package app.quavevel.data;

import com.cyrovex.quavevel.GetterSetter.MovePoint;
import com.google.android.gms.internal.ads.e3_2;

import java.util.ArrayList;
import java.util.List;

public final class SolutionParser {
    public String encodedMoves;
    public Object moves;

    public SolutionParser() {
    }

    public SolutionParser(int type, String encodedMoves) {
        this.encodedMoves = encodedMoves;
    }

    public SolutionParser(e3_2 source, String encodedMoves) {
        this.moves = source;
        this.encodedMoves = encodedMoves;
    }

    public final List parseMoves() {

        this.moves = new ArrayList();

        String decoded = "";
        try {

            decoded = SolutionCodec.decode(this.encodedMoves);

        } catch (Exception ex) {

            ex.printStackTrace();

        }

        if (decoded.length() > 0) {

            String[] moveArray = decoded.split("//");

            for (String move : moveArray) {

                MovePoint movePoint = new MovePoint();

                String[] movesCoord = move.split("->");

                // Row 1 always stays zero. Example: "2,3->4,3" gives {{2,3},{0,0},{4,3}}, with the
                // character at index 1 of each side skipped.
                int[][] moveCoord = new int[3][2];

                moveCoord[0][0] = Integer.parseInt("" + movesCoord[0].charAt(0));
                moveCoord[0][1] = Integer.parseInt("" + movesCoord[0].charAt(2));

                moveCoord[1][0] = 0;
                moveCoord[1][1] = 0;

                moveCoord[2][0] = Integer.parseInt("" + movesCoord[1].charAt(0));
                moveCoord[2][1] = Integer.parseInt("" + movesCoord[1].charAt(2));

                movePoint.setMove(moveCoord);

                ((List) (this.moves)).add(movePoint);

            }

        }

        return (List) this.moves;

    }
}
