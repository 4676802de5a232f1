#!/usr/bin/env python3
"""Makes the board data: the six layout classes BoardType reads, EncodedTable with the
solutions found while making them (the named boards and levels 1..140), and the level database
asset PegLevels.

Run from the repository root: python3 tools/make_levels.py (a few minutes).
A layout is 9x9, index row * 9 + col: 1 peg, 0 hole, -1 a cell off the board, -2 a hidden cell.
Each board sits at the top-left corner of the grid; the rows and columns past it are hidden, so a
size-8 board is at most 8 cells wide and high, a size-10 board at most 9.
Named boards hold N + 1 pegs, N being StartActivity.countFinishedBoards's number for the board:
a full board less one hole when the shape has N + 2 holes (the hole is found by search), otherwise
a position played backwards from one peg. Levels 1..556 are played backwards from one peg, with
more pegs as the number grows, orthogonal jumps only.
"""
import base64, os, random, re, sqlite3

JAVA = 'src/main/java/'
ORTHO = [(0, 1), (1, 0), (0, -1), (-1, 0)]
DIAG = ORTHO + [(1, 1), (1, -1), (-1, 1), (-1, -1)]


def rect(h, w):
    return {(r, c) for r in range(h) for c in range(w)}


def plus(span, arm):
    lo = (span - arm) // 2
    return {(r, c) for r, c in rect(span, span) if lo <= r < lo + arm or lo <= c < lo + arm}


def diamond(k):
    return {(r, c) for r, c in rect(2 * k + 1, 2 * k + 1) if abs(r - k) + abs(c - k) <= k}


def rows(*lines):
    return {(r, c) for r, line in enumerate(lines) for c, ch in enumerate(line) if ch == '1'}


ENGLISH, GERMAN, P7, P9 = plus(7, 3), plus(9, 3), plus(7, 5), plus(9, 5)
FRENCH = rows('0011100', '0111110', '1111111', '1111111', '1111111', '0111110', '0011100')
SQUARE5, SQUARE7 = {(r + 2, c + 2) for r, c in rect(5, 5)}, {(r + 1, c + 1) for r, c in rect(7, 7)}
C49, C33, G61, C29 = GERMAN | SQUARE5, plus(9, 1) | SQUARE5, GERMAN | SQUARE7, plus(7, 1) | {(r - 1, c - 1) for r, c in SQUARE5}
HUBER = GERMAN - {(0, 3), (0, 5), (8, 3), (8, 5), (3, 0), (5, 0), (3, 8), (5, 8)}
T27 = {p for p in ENGLISH if p[0] < 5}
ASYM27 = rows('00111', '00111', '11111', '11111', '11111', '00111')
ASYM27 |= {(r, 5) for r in range(2, 5)}
CORNERLESS7 = rect(7, 7) - {(0, 0), (0, 6), (6, 0), (6, 6)}
# (shape, diagonal jumps) for boards 0..34 in BoardType order; the diagonal variants 35..37 share 0, 1 and 4.
NAMED = [
    (ENGLISH, 0), (FRENCH, 0),
    (rows('00011100', '00011100', '00011100', '11111111', '11111111', '11111111', '00011100', '00011100'), 0),
    (GERMAN, 0), (diamond(4), 0), (GERMAN, 0),
    (plus(7, 1) | {(r + 2, c + 2) for r, c in rect(3, 3)}, 1),
    (rows('01110', '11111', '11111', '11111', '11111', '11111', '01110'), 1),
    (diamond(2), 1),
    (CORNERLESS7, 0), (HUBER, 0),
    (rect(9, 9) - {(r, c) for r, c in rect(9, 9) if min(r, 8 - r) + min(c, 8 - c) < 2}, 0),
    (T27, 0), (ASYM27, 0), (diamond(3), 1),
    (rows('00011000', '00111100', '01111110', '11111111', '01111110', '00111100', '00011000'), 0),
    (rect(4, 4), 0), (rect(5, 5), 0), (rect(8, 8), 0), (rect(9, 9), 0),
    (rect(4, 6), 0), (rect(4, 8), 0), (rect(6, 8), 0),
    (P7, 0), (P9, 0), (C49, 0), (GERMAN, 0), (G61, 0), (C33, 0), (C49, 0), (G61, 0),
    (ENGLISH, 0), (C29, 0), (P7, 0), (P9, 0),
]
LEVEL_SHAPES = {8: [ENGLISH, rect(6, 6), FRENCH, diamond(3), rect(5, 7), rect(7, 7), C29, P7, T27, ASYM27, CORNERLESS7],
                10: [GERMAN, diamond(4), C49, G61, P9, HUBER]}


def jumps(cells, diag):
    return [((r, c), (r + dr, c + dc), (r + 2 * dr, c + 2 * dc)) for r, c in sorted(cells)
            for dr, dc in (DIAG if diag else ORTHO) if (r + dr, c + dc) in cells and (r + 2 * dr, c + 2 * dc) in cells]


def beam(cells, start, goal, diag, width, key=None):
    """Plays jumps from the peg set start until goal pegs are left, keeping the width best positions
    at each step. Returns (moves as (from, to) cells, final peg set) or None."""
    bit = {p: 1 << i for i, p in enumerate(sorted(cells))}
    moves = [(bit[a], bit[b], bit[t], (a, t)) for a, b, t in jumps(cells, diag)]
    if key is None:
        stuck = set(cells) - {b for a, b, t in jumps(cells, diag)}
        mr, mc = (sum(x) / len(cells) for x in zip(*cells))
        weight = {bit[p]: 4 * ((p[0] - mr) ** 2 + (p[1] - mc) ** 2) + 30 * (p in stuck) for p in cells}
        near = {bit[p]: sum(bit.get((p[0] + dr, p[1] + dc), 0) for dr, dc in DIAG if diag or (dr, dc) in ORTHO) for p in cells}
        key = lambda s: sum(w + 40 * (not s & near[b]) for b, w in weight.items() if s & b)
    layer, steps = {sum(bit[p] for p in start): None}, []
    for _ in range(len(start) - goal):
        nxt = {}
        for s in layer:
            for a, b, t, m in moves:
                if s & a and s & b and not s & t and s ^ a ^ b ^ t not in nxt:
                    nxt[s ^ a ^ b ^ t] = (s, m)
        if not nxt:
            return None
        if len(nxt) > width:
            nxt = {s: nxt[s] for s in sorted(nxt, key=key)[:width]}
        steps.append(nxt)
        layer = nxt
    s = last = next(iter(layer))
    path = []
    for step in reversed(steps):
        s, m = step[s]
        path.append(m)
    return path[::-1], {p for p in cells if last & bit[p]}


def position_class(pegs):
    a, b = [0, 0, 0], [0, 0, 0]
    for r, c in pegs:
        a[(r + c) % 3] ^= 1
        b[(r - c) % 3] ^= 1
    return a[0] ^ a[1], a[1] ^ a[2], b[0] ^ b[1], b[1] ^ b[2]


def full_less_one(cells, diag):
    """A full board less one hole, and a solution down to one peg."""
    mr, mc = (sum(x) / len(cells) for x in zip(*cells))
    ends = {position_class([p]) for p in cells}
    for hole in sorted(cells, key=lambda p: ((p[0] - mr) ** 2 + (p[1] - mc) ** 2, p)):
        if diag or position_class(cells - {hole}) in ends:
            found = beam(cells, cells - {hole}, 1, diag, 2000)
            if found:
                return cells - {hole}, found[0]
    raise SystemExit('no solvable hole: %d cells' % len(cells))


def backwards(cells, last, pegs, diag, width, key=None):
    """Plays backwards from one peg at last up to pegs pegs. A backward jump is a jump of the holes,
    so it runs forwards on the complement; its moves, in reverse order, solve the position."""
    found = beam(cells, cells - {last}, len(cells) - pegs, diag, width, key)
    return (cells - found[1], found[0][::-1]) if found else None


def play(cells, pegs, solution):
    pegs = set(pegs)
    for a, t in solution:
        b = ((a[0] + t[0]) // 2, (a[1] + t[1]) // 2)
        assert a in pegs and b in pegs and t in cells and t not in pegs
        pegs -= {a, b}
        pegs.add(t)
    assert len(pegs) == 1


def layout(cells, pegs, size):
    h, w = max(r for r, c in cells) + 1, max(c for r, c in cells) + 1
    assert min(r for r, c in cells) == 0 and min(c for r, c in cells) == 0 and max(h, w) <= min(size, 9)
    return ' '.join(''.join('.' if (r, c) not in cells else '1' if (r, c) in pegs else '0' for c in range(w)) for r in range(h))


def encode(solution):
    text = '//'.join('%d,%d->%d,%d' % (a + t) for a, t in solution)
    return base64.b64encode(text.encode()).decode()


def main():
    board_type = open(JAVA + 'app/board/BoardType.java').read()
    fields = re.findall(r'^\s+(\w+)\((?:morelevels\.)?(\w+)\.(\w+), (8|10)\)', board_type, re.M)
    start = open(JAVA + 'com/cyrovex/quavevel/activities/StartActivity.java').read()
    finish = {int(b): int(n) for b, n in re.findall(r'GAME_SCORE_FOR_BOARD_(\d+)", 0\);\s*if \(i_Board\d+ == (\d+)\)', start)}
    main_activity = open(JAVA + 'com/cyrovex/quavevel/activities/MainActivity.java').read()
    shown = {int(b): int(n) for b, n in re.findall(r'GAME_SCORE_FOR_BOARD_(\d+)", 0\) \+ "/(\d+)"', main_activity)}
    assert len(fields) == 594 and len(finish) == 38 and finish == shown, 'StartActivity and MainActivity disagree'
    grids, board_solutions, level_solutions, shared = {}, {}, {}, {35: 0, 36: 1, 37: 4}
    for n, (name, cls, field, size) in enumerate(fields):
        if n in shared:
            grids[(cls, field)] = fields[shared[n]][1:3]
            board_solutions[n] = board_solutions[shared[n]]
            continue
        if n < 38:
            cells, diag = NAMED[n]
            if len(cells) == finish[n] + 2:
                pegs, solution = full_less_one(cells, diag)
            else:
                mr, mc = (sum(x) / len(cells) for x in zip(*cells))
                last = min(cells, key=lambda p: ((p[0] - mr) ** 2 + (p[1] - mc) ** 2, p))
                pegs, solution = backwards(cells, last, finish[n] + 1, diag, 2000)
            assert len(pegs) == finish[n] + 1
            board_solutions[n] = encode(solution)
        else:
            level = n - 37
            rnd = random.Random(level)
            count = 3 + (level - 1) * 25 // 555
            shapes = [s for s in LEVEL_SHAPES[int(size)] if len(s) >= count + 5]
            cells, found = shapes[level % len(shapes)], None
            while not found:
                found = backwards(cells, rnd.choice(sorted(cells)), count, 0, 20, key=lambda s: rnd.random())
            pegs, solution = found
            level_solutions[level] = encode(solution)
        play(cells, pegs, solution)
        grids[(cls, field)] = layout(cells, pegs, int(size))
    write_classes(fields, grids)
    write_table(level_solutions, board_solutions)
    write_database()


CLASSES = {
    'NamedBoardData': ('levels', 'Named boards.', [], ''),
    'LevelData1To110': ('levels', 'Levels 1..110.', [], ''),
    'LevelData111To241': ('levels', 'Levels 111..241.', [], ''),
    'LevelData242To340': ('levels', 'Levels 242..340.', [], ''),
    'BoardData': ('levels', 'Levels 341..440.', ['java.util.Arrays'], '''
    /**
     * Reads a layout written as rows of cells, separated by spaces: 1 peg, 0 hole, '.' off the board
     * (-1). Cells past the rows and columns given are hidden (-2).
     */
    public static int[] grid(String rows) {
        int[] layout = new int[81];
        Arrays.fill(layout, -2);
        String[] lines = rows.split(" ");
        for (int row = 0; row < lines.length; row++) {
            for (int col = 0; col < lines[row].length(); col++) {
                layout[row * 9 + col] = ".01".indexOf(lines[row].charAt(col)) - 1;
            }
        }
        return layout;
    }
'''),
    'ExtraBoardData': ('morelevels', 'Levels 441..556.', [], ''),
}


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(text)


def write_classes(fields, grids):
    for cls, (package, what, imports, extra) in CLASSES.items():
        imports = ''.join('import %s;\n' % i for i in imports + ['levels.BoardData'] * (package != 'levels'))
        if imports:
            imports += '\n'
        body = ''.join('    public static final int[] %s = %s;\n' % (f, g[1] if isinstance(g, tuple) else 'BoardData.grid("%s")' % g)
                       for f, g in ((f, grids[(c, f)]) for _, c, f, _ in fields if c == cls))
        write(JAVA + package.replace('.', '/') + '/%s.java' % cls,
              'package %s;\n\n%s// Board layouts for BoardType: %s Made by tools/make_levels.py.\npublic final class %s {\n\n%s%s}\n'
              % (package, imports, what, cls, body, extra))


def write_table(level_solutions, board_solutions):
    # Levels past 140, which the shipped PegLevels does not hold, have no built-in solution: theirs
    # come from the solution server.
    built_in = {n: s for n, s in level_solutions.items() if n <= 140}
    puts = ''.join('        %s.put(%d, "%s");\n' % (t, n, s) for t, table in
                   (('boardSolutions', board_solutions), ('levelSolutions', built_in)) for n, s in sorted(table.items()))
    write(JAVA + 'app/quavevel/data/EncodedTable.java', '''package app.quavevel.data;

import java.util.HashMap;

// Built-in solutions, encoded with SolutionCodec.encode, keyed by level number (levelSolutions) or
// board number (boardSolutions). Made by tools/make_levels.py.
public final class EncodedTable {

    public static HashMap<Integer, String> levelSolutions = new HashMap<>();

    public static HashMap<Integer, String> boardSolutions = new HashMap<>();

    static {
%s    }
}
''' % puts)


def write_database():
    path = 'src/main/assets/PegLevels'
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.executescript('''
        CREATE TABLE puzzle_levels (id INTEGER PRIMARY KEY, level_no INTEGER, isdiagonal INTEGER,
            level_score INTEGER, iscompleted INTEGER, complete_date TEXT);
        CREATE TABLE IF NOT EXISTS solution_tbl (
            id INTEGER NOT NULL CONSTRAINT solution_pk PRIMARY KEY AUTOINCREMENT,
            islevel int NOT NULL,
            level_id int NOT NULL,
            move varchar(1000) NOT NULL);
        PRAGMA user_version = 1;''')
    db.executemany('INSERT INTO puzzle_levels VALUES (?, ?, 0, 0, ?, NULL)', [(n, n, int(n == 1)) for n in range(1, 141)])
    db.commit()
    db.execute('VACUUM')
    db.close()


if __name__ == '__main__':
    main()
