package data;

/** One puzzle_levels row as the level grid reads it: row id, level number, diagonal and unlocked flags. */
public class LevelItem {
    public final String id;
    public final String levelNo;
    public final String diagonal;
    public final String unlocked;

    public LevelItem(String id, String levelNo, String diagonal, String unlocked) {
        this.id = id;
        this.levelNo = levelNo;
        this.diagonal = diagonal;
        this.unlocked = unlocked;
    }
}
