package com.cyrovex.quavevel.activities;

import android.app.Activity;
import android.view.View;

import app.board.BoardType;

/**
 *
 * Главная активность игры (Игровое поле Пегс)
 *
 */
	public class GameActivity extends Activity implements View.OnClickListener {
	    /**
	     * Selects which numbering loadLevel uses: true means the numbered level list, false means
	     * the named board list. loadLevel reads it at call time, so set it before calling;
	     * flipping it later does not change the board already loaded.
	     */
	    public boolean levelMode;
	    /**
	     * Starts at 0. loadLevel takes its number as a parameter of the same name, which hides
	     * this field inside that method, so loadLevel neither reads nor updates it.
	     */
	    public int levelNumber = 0;
	    /**
	     * Set by loadLevel from the size of the chosen board type. It is taken from that type's
	     * own size value, not from board.length, so it follows whatever that value holds.
	     */
	    public int cellCount;
	    /**
	     * Cell states of the board being played. loadLevel replaces it with a new array on each
	     * call, so any reference kept to an older array keeps the old state and is not updated.
	     */
	    public int[] board;


	    /**
	     * Picks a board type from levelMode and the given number, then resets board and cellCount
	     * from it. A number with no matching case never throws: it keeps the default type chosen
	     * on the first line. For example, 0, -5 or 557 in level mode open LEVEL_1, and 0 or 38 in
	     * board mode open STANDARD. The method is final, so subclasses cannot change this choice.
	     */
	    public final void loadLevel(int levelNumber) {
	        // The fallback is set before either switch so every path leaves type non-null. Neither
	        // switch below has a default branch, so this value is what an unmatched number gets.
	        BoardType type = levelMode ? BoardType.LEVEL_1 : BoardType.STANDARD;
	        // Level mode maps every number from 1 to 556 to the level constant with the same
	        // number. The cases must stay one-to-one with those constants; a level added without
	        // its case silently opens LEVEL_1.
	        if (levelMode) {
	            // Switching on the parameter, not the field: the field levelNumber is hidden here
	            // and plays no part in the choice.
	            switch (levelNumber) {
	                // This case sets the same type the fallback already holds in level mode, so
	                // level 1 and every unmatched number give the same board.
	                case 1:
	                    type = BoardType.LEVEL_1;
	                    break;
	                case 2:
	                    type = BoardType.LEVEL_2;
	                    break;
	                case 3:
	                    type = BoardType.LEVEL_3;
	                    break;
	                case 4:
	                    type = BoardType.LEVEL_4;
	                    break;
	                case 5:
	                    type = BoardType.LEVEL_5;
	                    break;
	                case 6:
	                    type = BoardType.LEVEL_6;
	                    break;
	                case 7:
	                    type = BoardType.LEVEL_7;
	                    break;
	                case 8:
	                    type = BoardType.LEVEL_8;
	                    break;
	                case 9:
	                    type = BoardType.LEVEL_9;
	                    break;
	                case 10:
	                    type = BoardType.LEVEL_10;
	                    break;
	                case 11:
	                    type = BoardType.LEVEL_11;
	                    break;
	                case 12:
	                    type = BoardType.LEVEL_12;
	                    break;
	                case 13:
	                    type = BoardType.LEVEL_13;
	                    break;
	                case 14:
	                    type = BoardType.LEVEL_14;
	                    break;
	                case 15:
	                    type = BoardType.LEVEL_15;
	                    break;
	                case 16:
	                    type = BoardType.LEVEL_16;
	                    break;
	                case 17:
	                    type = BoardType.LEVEL_17;
	                    break;
	                case 18:
	                    type = BoardType.LEVEL_18;
	                    break;
	                case 19:
	                    type = BoardType.LEVEL_19;
	                    break;
	                case 20:
	                    type = BoardType.LEVEL_20;
	                    break;
	                case 21:
	                    type = BoardType.LEVEL_21;
	                    break;
	                case 22:
	                    type = BoardType.LEVEL_22;
	                    break;
	                case 23:
	                    type = BoardType.LEVEL_23;
	                    break;
	                case 24:
	                    type = BoardType.LEVEL_24;
	                    break;
	                case 25:
	                    type = BoardType.LEVEL_25;
	                    break;
	                case 26:
	                    type = BoardType.LEVEL_26;
	                    break;
	                case 27:
	                    type = BoardType.LEVEL_27;
	                    break;
	                case 28:
	                    type = BoardType.LEVEL_28;
	                    break;
	                case 29:
	                    type = BoardType.LEVEL_29;
	                    break;
	                case 30:
	                    type = BoardType.LEVEL_30;
	                    break;
	                case 31:
	                    type = BoardType.LEVEL_31;
	                    break;
	                case 32:
	                    type = BoardType.LEVEL_32;
	                    break;
	                case 33:
	                    type = BoardType.LEVEL_33;
	                    break;
	                case 34:
	                    type = BoardType.LEVEL_34;
	                    break;
	                case 35:
	                    type = BoardType.LEVEL_35;
	                    break;
	                case 36:
	                    type = BoardType.LEVEL_36;
	                    break;
	                case 37:
	                    type = BoardType.LEVEL_37;
	                    break;
	                case 38:
	                    type = BoardType.LEVEL_38;
	                    break;
	                case 39:
	                    type = BoardType.LEVEL_39;
	                    break;
	                case 40:
	                    type = BoardType.LEVEL_40;
	                    break;
	                case 41:
	                    type = BoardType.LEVEL_41;
	                    break;
	                case 42:
	                    type = BoardType.LEVEL_42;
	                    break;
	                case 43:
	                    type = BoardType.LEVEL_43;
	                    break;
	                case 44:
	                    type = BoardType.LEVEL_44;
	                    break;
	                case 45:
	                    type = BoardType.LEVEL_45;
	                    break;
	                case 46:
	                    type = BoardType.LEVEL_46;
	                    break;
	                case 47:
	                    type = BoardType.LEVEL_47;
	                    break;
	                case 48:
	                    type = BoardType.LEVEL_48;
	                    break;
	                case 49:
	                    type = BoardType.LEVEL_49;
	                    break;
	                case 50:
	                    type = BoardType.LEVEL_50;
	                    break;
	                case 51:
	                    type = BoardType.LEVEL_51;
	                    break;
	                case 52:
	                    type = BoardType.LEVEL_52;
	                    break;
	                case 53:
	                    type = BoardType.LEVEL_53;
	                    break;
	                case 54:
	                    type = BoardType.LEVEL_54;
	                    break;
	                case 55:
	                    type = BoardType.LEVEL_55;
	                    break;
	                case 56:
	                    type = BoardType.LEVEL_56;
	                    break;
	                case 57:
	                    type = BoardType.LEVEL_57;
	                    break;
	                case 58:
	                    type = BoardType.LEVEL_58;
	                    break;
	                case 59:
	                    type = BoardType.LEVEL_59;
	                    break;
	                case 60:
	                    type = BoardType.LEVEL_60;
	                    break;
	                case 61:
	                    type = BoardType.LEVEL_61;
	                    break;
	                case 62:
	                    type = BoardType.LEVEL_62;
	                    break;
	                case 63:
	                    type = BoardType.LEVEL_63;
	                    break;
	                case 64:
	                    type = BoardType.LEVEL_64;
	                    break;
	                case 65:
	                    type = BoardType.LEVEL_65;
	                    break;
	                case 66:
	                    type = BoardType.LEVEL_66;
	                    break;
	                case 67:
	                    type = BoardType.LEVEL_67;
	                    break;
	                case 68:
	                    type = BoardType.LEVEL_68;
	                    break;
	                case 69:
	                    type = BoardType.LEVEL_69;
	                    break;
	                case 70:
	                    type = BoardType.LEVEL_70;
	                    break;
	                case 71:
	                    type = BoardType.LEVEL_71;
	                    break;
	                case 72:
	                    type = BoardType.LEVEL_72;
	                    break;
	                case 73:
	                    type = BoardType.LEVEL_73;
	                    break;
	                case 74:
	                    type = BoardType.LEVEL_74;
	                    break;
	                case 75:
	                    type = BoardType.LEVEL_75;
	                    break;
	                case 76:
	                    type = BoardType.LEVEL_76;
	                    break;
	                case 77:
	                    type = BoardType.LEVEL_77;
	                    break;
	                case 78:
	                    type = BoardType.LEVEL_78;
	                    break;
	                case 79:
	                    type = BoardType.LEVEL_79;
	                    break;
	                case 80:
	                    type = BoardType.LEVEL_80;
	                    break;
	                case 81:
	                    type = BoardType.LEVEL_81;
	                    break;
	                case 82:
	                    type = BoardType.LEVEL_82;
	                    break;
	                case 83:
	                    type = BoardType.LEVEL_83;
	                    break;
	                case 84:
	                    type = BoardType.LEVEL_84;
	                    break;
	                case 85:
	                    type = BoardType.LEVEL_85;
	                    break;
	                case 86:
	                    type = BoardType.LEVEL_86;
	                    break;
	                case 87:
	                    type = BoardType.LEVEL_87;
	                    break;
	                case 88:
	                    type = BoardType.LEVEL_88;
	                    break;
	                case 89:
	                    type = BoardType.LEVEL_89;
	                    break;
	                case 90:
	                    type = BoardType.LEVEL_90;
	                    break;
	                case 91:
	                    type = BoardType.LEVEL_91;
	                    break;
	                case 92:
	                    type = BoardType.LEVEL_92;
	                    break;
	                case 93:
	                    type = BoardType.LEVEL_93;
	                    break;
	                case 94:
	                    type = BoardType.LEVEL_94;
	                    break;
	                case 95:
	                    type = BoardType.LEVEL_95;
	                    break;
	                case 96:
	                    type = BoardType.LEVEL_96;
	                    break;
	                case 97:
	                    type = BoardType.LEVEL_97;
	                    break;
	                case 98:
	                    type = BoardType.LEVEL_98;
	                    break;
	                case 99:
	                    type = BoardType.LEVEL_99;
	                    break;

	                // The cases go on in groups of ten with no gaps. Level N always opens LEVEL_N,
	                // so a saved or passed level number keeps pointing at the same board as long
	                // as the constants keep their numbers.
	                case 100:
	                    type = BoardType.LEVEL_100;
	                    break;
	                case 101:
	                    type = BoardType.LEVEL_101;
	                    break;
	                case 102:
	                    type = BoardType.LEVEL_102;
	                    break;
	                case 103:
	                    type = BoardType.LEVEL_103;
	                    break;
	                case 104:
	                    type = BoardType.LEVEL_104;
	                    break;
	                case 105:
	                    type = BoardType.LEVEL_105;
	                    break;
	                case 106:
	                    type = BoardType.LEVEL_106;
	                    break;
	                case 107:
	                    type = BoardType.LEVEL_107;
	                    break;
	                case 108:
	                    type = BoardType.LEVEL_108;
	                    break;
	                case 109:
	                    type = BoardType.LEVEL_109;
	                    break;

	                case 110:
	                    type = BoardType.LEVEL_110;
	                    break;
	                case 111:
	                    type = BoardType.LEVEL_111;
	                    break;
	                case 112:
	                    type = BoardType.LEVEL_112;
	                    break;
	                case 113:
	                    type = BoardType.LEVEL_113;
	                    break;
	                case 114:
	                    type = BoardType.LEVEL_114;
	                    break;
	                case 115:
	                    type = BoardType.LEVEL_115;
	                    break;
	                case 116:
	                    type = BoardType.LEVEL_116;
	                    break;
	                case 117:
	                    type = BoardType.LEVEL_117;
	                    break;
	                case 118:
	                    type = BoardType.LEVEL_118;
	                    break;
	                case 119:
	                    type = BoardType.LEVEL_119;
	                    break;

	                case 120:
	                    type = BoardType.LEVEL_120;
	                    break;
	                case 121:
	                    type = BoardType.LEVEL_121;
	                    break;
	                case 122:
	                    type = BoardType.LEVEL_122;
	                    break;
	                case 123:
	                    type = BoardType.LEVEL_123;
	                    break;
	                case 124:
	                    type = BoardType.LEVEL_124;
	                    break;
	                case 125:
	                    type = BoardType.LEVEL_125;
	                    break;
	                case 126:
	                    type = BoardType.LEVEL_126;
	                    break;
	                case 127:
	                    type = BoardType.LEVEL_127;
	                    break;
	                case 128:
	                    type = BoardType.LEVEL_128;
	                    break;
	                case 129:
	                    type = BoardType.LEVEL_129;
	                    break;

	                case 130:
	                    type = BoardType.LEVEL_130;
	                    break;
	                case 131:
	                    type = BoardType.LEVEL_131;
	                    break;
	                case 132:
	                    type = BoardType.LEVEL_132;
	                    break;
	                case 133:
	                    type = BoardType.LEVEL_133;
	                    break;
	                case 134:
	                    type = BoardType.LEVEL_134;
	                    break;
	                case 135:
	                    type = BoardType.LEVEL_135;
	                    break;
	                case 136:
	                    type = BoardType.LEVEL_136;
	                    break;
	                case 137:
	                    type = BoardType.LEVEL_137;
	                    break;
	                case 138:
	                    type = BoardType.LEVEL_138;
	                    break;
	                case 139:
	                    type = BoardType.LEVEL_139;
	                    break;

	                case 140:
	                    type = BoardType.LEVEL_140;
	                    break;
	                case 141:
	                    type = BoardType.LEVEL_141;
	                    break;
	                case 142:
	                    type = BoardType.LEVEL_142;
	                    break;
	                case 143:
	                    type = BoardType.LEVEL_143;
	                    break;
	                case 144:
	                    type = BoardType.LEVEL_144;
	                    break;
	                case 145:
	                    type = BoardType.LEVEL_145;
	                    break;
	                case 146:
	                    type = BoardType.LEVEL_146;
	                    break;
	                case 147:
	                    type = BoardType.LEVEL_147;
	                    break;
	                case 148:
	                    type = BoardType.LEVEL_148;
	                    break;
	                case 149:
	                    type = BoardType.LEVEL_149;
	                    break;

	                case 150:
	                    type = BoardType.LEVEL_150;
	                    break;
	                case 151:
	                    type = BoardType.LEVEL_151;
	                    break;
	                case 152:
	                    type = BoardType.LEVEL_152;
	                    break;
	                case 153:
	                    type = BoardType.LEVEL_153;
	                    break;
	                case 154:
	                    type = BoardType.LEVEL_154;
	                    break;
	                case 155:
	                    type = BoardType.LEVEL_155;
	                    break;
	                case 156:
	                    type = BoardType.LEVEL_156;
	                    break;
	                case 157:
	                    type = BoardType.LEVEL_157;
	                    break;
	                case 158:
	                    type = BoardType.LEVEL_158;
	                    break;
	                case 159:
	                    type = BoardType.LEVEL_159;
	                    break;

	                case 160:
	                    type = BoardType.LEVEL_160;
	                    break;
	                case 161:
	                    type = BoardType.LEVEL_161;
	                    break;
	                case 162:
	                    type = BoardType.LEVEL_162;
	                    break;
	                case 163:
	                    type = BoardType.LEVEL_163;
	                    break;
	                case 164:
	                    type = BoardType.LEVEL_164;
	                    break;
	                case 165:
	                    type = BoardType.LEVEL_165;
	                    break;
	                case 166:
	                    type = BoardType.LEVEL_166;
	                    break;
	                case 167:
	                    type = BoardType.LEVEL_167;
	                    break;
	                case 168:
	                    type = BoardType.LEVEL_168;
	                    break;
	                case 169:
	                    type = BoardType.LEVEL_169;
	                    break;

	                case 170:
	                    type = BoardType.LEVEL_170;
	                    break;
	                case 171:
	                    type = BoardType.LEVEL_171;
	                    break;
	                case 172:
	                    type = BoardType.LEVEL_172;
	                    break;
	                case 173:
	                    type = BoardType.LEVEL_173;
	                    break;
	                case 174:
	                    type = BoardType.LEVEL_174;
	                    break;
	                case 175:
	                    type = BoardType.LEVEL_175;
	                    break;
	                case 176:
	                    type = BoardType.LEVEL_176;
	                    break;
	                case 177:
	                    type = BoardType.LEVEL_177;
	                    break;
	                case 178:
	                    type = BoardType.LEVEL_178;
	                    break;
	                case 179:
	                    type = BoardType.LEVEL_179;
	                    break;

	                case 180:
	                    type = BoardType.LEVEL_180;
	                    break;
	                case 181:
	                    type = BoardType.LEVEL_181;
	                    break;
	                case 182:
	                    type = BoardType.LEVEL_182;
	                    break;
	                case 183:
	                    type = BoardType.LEVEL_183;
	                    break;
	                case 184:
	                    type = BoardType.LEVEL_184;
	                    break;
	                case 185:
	                    type = BoardType.LEVEL_185;
	                    break;
	                case 186:
	                    type = BoardType.LEVEL_186;
	                    break;
	                case 187:
	                    type = BoardType.LEVEL_187;
	                    break;
	                case 188:
	                    type = BoardType.LEVEL_188;
	                    break;
	                case 189:
	                    type = BoardType.LEVEL_189;
	                    break;

	                case 190:
	                    type = BoardType.LEVEL_190;
	                    break;
	                case 191:
	                    type = BoardType.LEVEL_191;
	                    break;
	                case 192:
	                    type = BoardType.LEVEL_192;
	                    break;
	                case 193:
	                    type = BoardType.LEVEL_193;
	                    break;
	                case 194:
	                    type = BoardType.LEVEL_194;
	                    break;
	                case 195:
	                    type = BoardType.LEVEL_195;
	                    break;
	                case 196:
	                    type = BoardType.LEVEL_196;
	                    break;
	                case 197:
	                    type = BoardType.LEVEL_197;
	                    break;
	                case 198:
	                    type = BoardType.LEVEL_198;
	                    break;
	                case 199:
	                    type = BoardType.LEVEL_199;
	                    break;

	                case 200:
	                    type = BoardType.LEVEL_200;
	                    break;
	                case 201:
	                    type = BoardType.LEVEL_201;
	                    break;
	                case 202:
	                    type = BoardType.LEVEL_202;
	                    break;
	                case 203:
	                    type = BoardType.LEVEL_203;
	                    break;
	                case 204:
	                    type = BoardType.LEVEL_204;
	                    break;
	                case 205:
	                    type = BoardType.LEVEL_205;
	                    break;
	                case 206:
	                    type = BoardType.LEVEL_206;
	                    break;
	                case 207:
	                    type = BoardType.LEVEL_207;
	                    break;
	                case 208:
	                    type = BoardType.LEVEL_208;
	                    break;
	                case 209:
	                    type = BoardType.LEVEL_209;
	                    break;

	                case 210:
	                    type = BoardType.LEVEL_210;
	                    break;
	                case 211:
	                    type = BoardType.LEVEL_211;
	                    break;
	                case 212:
	                    type = BoardType.LEVEL_212;
	                    break;
	                case 213:
	                    type = BoardType.LEVEL_213;
	                    break;
	                case 214:
	                    type = BoardType.LEVEL_214;
	                    break;
	                case 215:
	                    type = BoardType.LEVEL_215;
	                    break;
	                case 216:
	                    type = BoardType.LEVEL_216;
	                    break;
	                case 217:
	                    type = BoardType.LEVEL_217;
	                    break;
	                case 218:
	                    type = BoardType.LEVEL_218;
	                    break;
	                case 219:
	                    type = BoardType.LEVEL_219;
	                    break;

	                case 220:
	                    type = BoardType.LEVEL_220;
	                    break;
	                case 221:
	                    type = BoardType.LEVEL_221;
	                    break;
	                case 222:
	                    type = BoardType.LEVEL_222;
	                    break;
	                case 223:
	                    type = BoardType.LEVEL_223;
	                    break;
	                case 224:
	                    type = BoardType.LEVEL_224;
	                    break;
	                case 225:
	                    type = BoardType.LEVEL_225;
	                    break;
	                case 226:
	                    type = BoardType.LEVEL_226;
	                    break;
	                case 227:
	                    type = BoardType.LEVEL_227;
	                    break;
	                case 228:
	                    type = BoardType.LEVEL_228;
	                    break;
	                case 229:
	                    type = BoardType.LEVEL_229;
	                    break;

	                case 230:
	                    type = BoardType.LEVEL_230;
	                    break;
	                case 231:
	                    type = BoardType.LEVEL_231;
	                    break;
	                case 232:
	                    type = BoardType.LEVEL_232;
	                    break;
	                case 233:
	                    type = BoardType.LEVEL_233;
	                    break;
	                case 234:
	                    type = BoardType.LEVEL_234;
	                    break;
	                case 235:
	                    type = BoardType.LEVEL_235;
	                    break;
	                case 236:
	                    type = BoardType.LEVEL_236;
	                    break;
	                case 237:
	                    type = BoardType.LEVEL_237;
	                    break;
	                case 238:
	                    type = BoardType.LEVEL_238;
	                    break;
	                case 239:
	                    type = BoardType.LEVEL_239;
	                    break;

	                case 240:
	                    type = BoardType.LEVEL_240;
	                    break;
	                case 241:
	                    type = BoardType.LEVEL_241;
	                    break;
	                case 242:
	                    type = BoardType.LEVEL_242;
	                    break;
	                case 243:
	                    type = BoardType.LEVEL_243;
	                    break;
	                case 244:
	                    type = BoardType.LEVEL_244;
	                    break;
	                case 245:
	                    type = BoardType.LEVEL_245;
	                    break;
	                case 246:
	                    type = BoardType.LEVEL_246;
	                    break;
	                case 247:
	                    type = BoardType.LEVEL_247;
	                    break;
	                case 248:
	                    type = BoardType.LEVEL_248;
	                    break;
	                case 249:
	                    type = BoardType.LEVEL_249;
	                    break;

	                case 250:
	                    type = BoardType.LEVEL_250;
	                    break;
	                case 251:
	                    type = BoardType.LEVEL_251;
	                    break;
	                case 252:
	                    type = BoardType.LEVEL_252;
	                    break;
	                case 253:
	                    type = BoardType.LEVEL_253;
	                    break;
	                case 254:
	                    type = BoardType.LEVEL_254;
	                    break;
	                case 255:
	                    type = BoardType.LEVEL_255;
	                    break;
	                case 256:
	                    type = BoardType.LEVEL_256;
	                    break;
	                case 257:
	                    type = BoardType.LEVEL_257;
	                    break;
	                case 258:
	                    type = BoardType.LEVEL_258;
	                    break;
	                case 259:
	                    type = BoardType.LEVEL_259;
	                    break;

	                case 260:
	                    type = BoardType.LEVEL_260;
	                    break;
	                case 261:
	                    type = BoardType.LEVEL_261;
	                    break;
	                case 262:
	                    type = BoardType.LEVEL_262;
	                    break;
	                case 263:
	                    type = BoardType.LEVEL_263;
	                    break;
	                case 264:
	                    type = BoardType.LEVEL_264;
	                    break;
	                case 265:
	                    type = BoardType.LEVEL_265;
	                    break;
	                case 266:
	                    type = BoardType.LEVEL_266;
	                    break;
	                case 267:
	                    type = BoardType.LEVEL_267;
	                    break;
	                case 268:
	                    type = BoardType.LEVEL_268;
	                    break;
	                case 269:
	                    type = BoardType.LEVEL_269;
	                    break;

	                case 270:
	                    type = BoardType.LEVEL_270;
	                    break;
	                case 271:
	                    type = BoardType.LEVEL_271;
	                    break;
	                case 272:
	                    type = BoardType.LEVEL_272;
	                    break;
	                case 273:
	                    type = BoardType.LEVEL_273;
	                    break;
	                case 274:
	                    type = BoardType.LEVEL_274;
	                    break;
	                case 275:
	                    type = BoardType.LEVEL_275;
	                    break;
	                case 276:
	                    type = BoardType.LEVEL_276;
	                    break;
	                case 277:
	                    type = BoardType.LEVEL_277;
	                    break;
	                case 278:
	                    type = BoardType.LEVEL_278;
	                    break;
	                case 279:
	                    type = BoardType.LEVEL_279;
	                    break;

	                case 280:
	                    type = BoardType.LEVEL_280;
	                    break;
	                case 281:
	                    type = BoardType.LEVEL_281;
	                    break;
	                case 282:
	                    type = BoardType.LEVEL_282;
	                    break;
	                case 283:
	                    type = BoardType.LEVEL_283;
	                    break;
	                case 284:
	                    type = BoardType.LEVEL_284;
	                    break;
	                case 285:
	                    type = BoardType.LEVEL_285;
	                    break;
	                case 286:
	                    type = BoardType.LEVEL_286;
	                    break;
	                case 287:
	                    type = BoardType.LEVEL_287;
	                    break;
	                case 288:
	                    type = BoardType.LEVEL_288;
	                    break;
	                case 289:
	                    type = BoardType.LEVEL_289;
	                    break;

	                case 290:
	                    type = BoardType.LEVEL_290;
	                    break;
	                case 291:
	                    type = BoardType.LEVEL_291;
	                    break;
	                case 292:
	                    type = BoardType.LEVEL_292;
	                    break;
	                case 293:
	                    type = BoardType.LEVEL_293;
	                    break;
	                case 294:
	                    type = BoardType.LEVEL_294;
	                    break;
	                case 295:
	                    type = BoardType.LEVEL_295;
	                    break;
	                case 296:
	                    type = BoardType.LEVEL_296;
	                    break;
	                case 297:
	                    type = BoardType.LEVEL_297;
	                    break;
	                case 298:
	                    type = BoardType.LEVEL_298;
	                    break;
	                case 299:
	                    type = BoardType.LEVEL_299;
	                    break;

	                case 300:
	                    type = BoardType.LEVEL_300;
	                    break;
	                case 301:
	                    type = BoardType.LEVEL_301;
	                    break;
	                case 302:
	                    type = BoardType.LEVEL_302;
	                    break;
	                case 303:
	                    type = BoardType.LEVEL_303;
	                    break;
	                case 304:
	                    type = BoardType.LEVEL_304;
	                    break;
	                case 305:
	                    type = BoardType.LEVEL_305;
	                    break;
	                case 306:
	                    type = BoardType.LEVEL_306;
	                    break;
	                case 307:
	                    type = BoardType.LEVEL_307;
	                    break;
	                case 308:
	                    type = BoardType.LEVEL_308;
	                    break;
	                case 309:
	                    type = BoardType.LEVEL_309;
	                    break;

	                case 310:
	                    type = BoardType.LEVEL_310;
	                    break;
	                case 311:
	                    type = BoardType.LEVEL_311;
	                    break;
	                case 312:
	                    type = BoardType.LEVEL_312;
	                    break;
	                case 313:
	                    type = BoardType.LEVEL_313;
	                    break;
	                case 314:
	                    type = BoardType.LEVEL_314;
	                    break;
	                case 315:
	                    type = BoardType.LEVEL_315;
	                    break;
	                case 316:
	                    type = BoardType.LEVEL_316;
	                    break;
	                case 317:
	                    type = BoardType.LEVEL_317;
	                    break;
	                case 318:
	                    type = BoardType.LEVEL_318;
	                    break;
	                case 319:
	                    type = BoardType.LEVEL_319;
	                    break;

	                case 320:
	                    type = BoardType.LEVEL_320;
	                    break;
	                case 321:
	                    type = BoardType.LEVEL_321;
	                    break;
	                case 322:
	                    type = BoardType.LEVEL_322;
	                    break;
	                case 323:
	                    type = BoardType.LEVEL_323;
	                    break;
	                case 324:
	                    type = BoardType.LEVEL_324;
	                    break;
	                case 325:
	                    type = BoardType.LEVEL_325;
	                    break;
	                case 326:
	                    type = BoardType.LEVEL_326;
	                    break;
	                case 327:
	                    type = BoardType.LEVEL_327;
	                    break;
	                case 328:
	                    type = BoardType.LEVEL_328;
	                    break;
	                case 329:
	                    type = BoardType.LEVEL_329;
	                    break;

	                case 330:
	                    type = BoardType.LEVEL_330;
	                    break;
	                case 331:
	                    type = BoardType.LEVEL_331;
	                    break;
	                case 332:
	                    type = BoardType.LEVEL_332;
	                    break;
	                case 333:
	                    type = BoardType.LEVEL_333;
	                    break;
	                case 334:
	                    type = BoardType.LEVEL_334;
	                    break;
	                case 335:
	                    type = BoardType.LEVEL_335;
	                    break;
	                case 336:
	                    type = BoardType.LEVEL_336;
	                    break;
	                case 337:
	                    type = BoardType.LEVEL_337;
	                    break;
	                case 338:
	                    type = BoardType.LEVEL_338;
	                    break;
	                case 339:
	                    type = BoardType.LEVEL_339;
	                    break;

	                case 340:
	                    type = BoardType.LEVEL_340;
	                    break;
	                case 341:
	                    type = BoardType.LEVEL_341;
	                    break;
	                case 342:
	                    type = BoardType.LEVEL_342;
	                    break;
	                case 343:
	                    type = BoardType.LEVEL_343;
	                    break;
	                case 344:
	                    type = BoardType.LEVEL_344;
	                    break;
	                case 345:
	                    type = BoardType.LEVEL_345;
	                    break;
	                case 346:
	                    type = BoardType.LEVEL_346;
	                    break;
	                case 347:
	                    type = BoardType.LEVEL_347;
	                    break;
	                case 348:
	                    type = BoardType.LEVEL_348;
	                    break;
	                case 349:
	                    type = BoardType.LEVEL_349;
	                    break;

	                case 350:
	                    type = BoardType.LEVEL_350;
	                    break;
	                case 351:
	                    type = BoardType.LEVEL_351;
	                    break;
	                case 352:
	                    type = BoardType.LEVEL_352;
	                    break;
	                case 353:
	                    type = BoardType.LEVEL_353;
	                    break;
	                case 354:
	                    type = BoardType.LEVEL_354;
	                    break;
	                case 355:
	                    type = BoardType.LEVEL_355;
	                    break;
	                case 356:
	                    type = BoardType.LEVEL_356;
	                    break;
	                case 357:
	                    type = BoardType.LEVEL_357;
	                    break;
	                case 358:
	                    type = BoardType.LEVEL_358;
	                    break;
	                case 359:
	                    type = BoardType.LEVEL_359;
	                    break;

	                case 360:
	                    type = BoardType.LEVEL_360;
	                    break;
	                case 361:
	                    type = BoardType.LEVEL_361;
	                    break;
	                case 362:
	                    type = BoardType.LEVEL_362;
	                    break;
	                case 363:
	                    type = BoardType.LEVEL_363;
	                    break;
	                case 364:
	                    type = BoardType.LEVEL_364;
	                    break;
	                case 365:
	                    type = BoardType.LEVEL_365;
	                    break;
	                case 366:
	                    type = BoardType.LEVEL_366;
	                    break;
	                case 367:
	                    type = BoardType.LEVEL_367;
	                    break;
	                case 368:
	                    type = BoardType.LEVEL_368;
	                    break;
	                case 369:
	                    type = BoardType.LEVEL_369;
	                    break;

	                case 370:
	                    type = BoardType.LEVEL_370;
	                    break;
	                case 371:
	                    type = BoardType.LEVEL_371;
	                    break;
	                case 372:
	                    type = BoardType.LEVEL_372;
	                    break;
	                case 373:
	                    type = BoardType.LEVEL_373;
	                    break;
	                case 374:
	                    type = BoardType.LEVEL_374;
	                    break;
	                case 375:
	                    type = BoardType.LEVEL_375;
	                    break;
	                case 376:
	                    type = BoardType.LEVEL_376;
	                    break;
	                case 377:
	                    type = BoardType.LEVEL_377;
	                    break;
	                case 378:
	                    type = BoardType.LEVEL_378;
	                    break;
	                case 379:
	                    type = BoardType.LEVEL_379;
	                    break;

	                case 380:
	                    type = BoardType.LEVEL_380;
	                    break;
	                case 381:
	                    type = BoardType.LEVEL_381;
	                    break;
	                case 382:
	                    type = BoardType.LEVEL_382;
	                    break;
	                case 383:
	                    type = BoardType.LEVEL_383;
	                    break;
	                case 384:
	                    type = BoardType.LEVEL_384;
	                    break;
	                case 385:
	                    type = BoardType.LEVEL_385;
	                    break;
	                case 386:
	                    type = BoardType.LEVEL_386;
	                    break;
	                case 387:
	                    type = BoardType.LEVEL_387;
	                    break;
	                case 388:
	                    type = BoardType.LEVEL_388;
	                    break;
	                case 389:
	                    type = BoardType.LEVEL_389;
	                    break;

	                case 390:
	                    type = BoardType.LEVEL_390;
	                    break;
	                case 391:
	                    type = BoardType.LEVEL_391;
	                    break;
	                case 392:
	                    type = BoardType.LEVEL_392;
	                    break;
	                case 393:
	                    type = BoardType.LEVEL_393;
	                    break;
	                case 394:
	                    type = BoardType.LEVEL_394;
	                    break;
	                case 395:
	                    type = BoardType.LEVEL_395;
	                    break;
	                case 396:
	                    type = BoardType.LEVEL_396;
	                    break;
	                case 397:
	                    type = BoardType.LEVEL_397;
	                    break;
	                case 398:
	                    type = BoardType.LEVEL_398;
	                    break;
	                case 399:
	                    type = BoardType.LEVEL_399;
	                    break;

	                case 400:
	                    type = BoardType.LEVEL_400;
	                    break;
	                case 401:
	                    type = BoardType.LEVEL_401;
	                    break;
	                case 402:
	                    type = BoardType.LEVEL_402;
	                    break;
	                case 403:
	                    type = BoardType.LEVEL_403;
	                    break;
	                case 404:
	                    type = BoardType.LEVEL_404;
	                    break;
	                case 405:
	                    type = BoardType.LEVEL_405;
	                    break;
	                case 406:
	                    type = BoardType.LEVEL_406;
	                    break;
	                case 407:
	                    type = BoardType.LEVEL_407;
	                    break;
	                case 408:
	                    type = BoardType.LEVEL_408;
	                    break;
	                case 409:
	                    type = BoardType.LEVEL_409;
	                    break;

	                case 410:
	                    type = BoardType.LEVEL_410;
	                    break;
	                case 411:
	                    type = BoardType.LEVEL_411;
	                    break;
	                case 412:
	                    type = BoardType.LEVEL_412;
	                    break;
	                case 413:
	                    type = BoardType.LEVEL_413;
	                    break;
	                case 414:
	                    type = BoardType.LEVEL_414;
	                    break;
	                case 415:
	                    type = BoardType.LEVEL_415;
	                    break;
	                case 416:
	                    type = BoardType.LEVEL_416;
	                    break;
	                case 417:
	                    type = BoardType.LEVEL_417;
	                    break;
	                case 418:
	                    type = BoardType.LEVEL_418;
	                    break;
	                case 419:
	                    type = BoardType.LEVEL_419;
	                    break;

	                case 420:
	                    type = BoardType.LEVEL_420;
	                    break;
	                case 421:
	                    type = BoardType.LEVEL_421;
	                    break;
	                case 422:
	                    type = BoardType.LEVEL_422;
	                    break;
	                case 423:
	                    type = BoardType.LEVEL_423;
	                    break;
	                case 424:
	                    type = BoardType.LEVEL_424;
	                    break;
	                case 425:
	                    type = BoardType.LEVEL_425;
	                    break;
	                case 426:
	                    type = BoardType.LEVEL_426;
	                    break;
	                case 427:
	                    type = BoardType.LEVEL_427;
	                    break;
	                case 428:
	                    type = BoardType.LEVEL_428;
	                    break;
	                case 429:
	                    type = BoardType.LEVEL_429;
	                    break;

	                case 430:
	                    type = BoardType.LEVEL_430;
	                    break;
	                case 431:
	                    type = BoardType.LEVEL_431;
	                    break;
	                case 432:
	                    type = BoardType.LEVEL_432;
	                    break;
	                case 433:
	                    type = BoardType.LEVEL_433;
	                    break;
	                case 434:
	                    type = BoardType.LEVEL_434;
	                    break;
	                case 435:
	                    type = BoardType.LEVEL_435;
	                    break;
	                case 436:
	                    type = BoardType.LEVEL_436;
	                    break;
	                case 437:
	                    type = BoardType.LEVEL_437;
	                    break;
	                case 438:
	                    type = BoardType.LEVEL_438;
	                    break;
	                case 439:
	                    type = BoardType.LEVEL_439;
	                    break;

	                case 440:
	                    type = BoardType.LEVEL_440;
	                    break;
	                case 441:
	                    type = BoardType.LEVEL_441;
	                    break;
	                case 442:
	                    type = BoardType.LEVEL_442;
	                    break;
	                case 443:
	                    type = BoardType.LEVEL_443;
	                    break;
	                case 444:
	                    type = BoardType.LEVEL_444;
	                    break;
	                case 445:
	                    type = BoardType.LEVEL_445;
	                    break;
	                case 446:
	                    type = BoardType.LEVEL_446;
	                    break;
	                case 447:
	                    type = BoardType.LEVEL_447;
	                    break;
	                case 448:
	                    type = BoardType.LEVEL_448;
	                    break;
	                case 449:
	                    type = BoardType.LEVEL_449;
	                    break;

	                case 450:
	                    type = BoardType.LEVEL_450;
	                    break;
	                case 451:
	                    type = BoardType.LEVEL_451;
	                    break;
	                case 452:
	                    type = BoardType.LEVEL_452;
	                    break;
	                case 453:
	                    type = BoardType.LEVEL_453;
	                    break;
	                case 454:
	                    type = BoardType.LEVEL_454;
	                    break;
	                case 455:
	                    type = BoardType.LEVEL_455;
	                    break;
	                case 456:
	                    type = BoardType.LEVEL_456;
	                    break;
	                case 457:
	                    type = BoardType.LEVEL_457;
	                    break;
	                case 458:
	                    type = BoardType.LEVEL_458;
	                    break;
	                case 459:
	                    type = BoardType.LEVEL_459;
	                    break;

	                case 460:
	                    type = BoardType.LEVEL_460;
	                    break;
	                case 461:
	                    type = BoardType.LEVEL_461;
	                    break;
	                case 462:
	                    type = BoardType.LEVEL_462;
	                    break;
	                case 463:
	                    type = BoardType.LEVEL_463;
	                    break;
	                case 464:
	                    type = BoardType.LEVEL_464;
	                    break;
	                case 465:
	                    type = BoardType.LEVEL_465;
	                    break;
	                case 466:
	                    type = BoardType.LEVEL_466;
	                    break;
	                case 467:
	                    type = BoardType.LEVEL_467;
	                    break;
	                case 468:
	                    type = BoardType.LEVEL_468;
	                    break;
	                case 469:
	                    type = BoardType.LEVEL_469;
	                    break;

	                case 470:
	                    type = BoardType.LEVEL_470;
	                    break;
	                case 471:
	                    type = BoardType.LEVEL_471;
	                    break;
	                case 472:
	                    type = BoardType.LEVEL_472;
	                    break;
	                case 473:
	                    type = BoardType.LEVEL_473;
	                    break;
	                case 474:
	                    type = BoardType.LEVEL_474;
	                    break;
	                case 475:
	                    type = BoardType.LEVEL_475;
	                    break;
	                case 476:
	                    type = BoardType.LEVEL_476;
	                    break;
	                case 477:
	                    type = BoardType.LEVEL_477;
	                    break;
	                case 478:
	                    type = BoardType.LEVEL_478;
	                    break;
	                case 479:
	                    type = BoardType.LEVEL_479;
	                    break;

	                case 480:
	                    type = BoardType.LEVEL_480;
	                    break;
	                case 481:
	                    type = BoardType.LEVEL_481;
	                    break;
	                case 482:
	                    type = BoardType.LEVEL_482;
	                    break;
	                case 483:
	                    type = BoardType.LEVEL_483;
	                    break;
	                case 484:
	                    type = BoardType.LEVEL_484;
	                    break;
	                case 485:
	                    type = BoardType.LEVEL_485;
	                    break;
	                case 486:
	                    type = BoardType.LEVEL_486;
	                    break;
	                case 487:
	                    type = BoardType.LEVEL_487;
	                    break;
	                case 488:
	                    type = BoardType.LEVEL_488;
	                    break;
	                case 489:
	                    type = BoardType.LEVEL_489;
	                    break;

	                case 490:
	                    type = BoardType.LEVEL_490;
	                    break;
	                case 491:
	                    type = BoardType.LEVEL_491;
	                    break;
	                case 492:
	                    type = BoardType.LEVEL_492;
	                    break;
	                case 493:
	                    type = BoardType.LEVEL_493;
	                    break;
	                case 494:
	                    type = BoardType.LEVEL_494;
	                    break;
	                case 495:
	                    type = BoardType.LEVEL_495;
	                    break;
	                case 496:
	                    type = BoardType.LEVEL_496;
	                    break;
	                case 497:
	                    type = BoardType.LEVEL_497;
	                    break;
	                case 498:
	                    type = BoardType.LEVEL_498;
	                    break;
	                case 499:
	                    type = BoardType.LEVEL_499;
	                    break;

	                case 500:
	                    type = BoardType.LEVEL_500;
	                    break;
	                case 501:
	                    type = BoardType.LEVEL_501;
	                    break;
	                case 502:
	                    type = BoardType.LEVEL_502;
	                    break;
	                case 503:
	                    type = BoardType.LEVEL_503;
	                    break;
	                case 504:
	                    type = BoardType.LEVEL_504;
	                    break;
	                case 505:
	                    type = BoardType.LEVEL_505;
	                    break;
	                case 506:
	                    type = BoardType.LEVEL_506;
	                    break;
	                case 507:
	                    type = BoardType.LEVEL_507;
	                    break;
	                case 508:
	                    type = BoardType.LEVEL_508;
	                    break;
	                case 509:
	                    type = BoardType.LEVEL_509;
	                    break;

	                case 510:
	                    type = BoardType.LEVEL_510;
	                    break;
	                case 511:
	                    type = BoardType.LEVEL_511;
	                    break;
	                case 512:
	                    type = BoardType.LEVEL_512;
	                    break;
	                case 513:
	                    type = BoardType.LEVEL_513;
	                    break;
	                case 514:
	                    type = BoardType.LEVEL_514;
	                    break;
	                case 515:
	                    type = BoardType.LEVEL_515;
	                    break;
	                case 516:
	                    type = BoardType.LEVEL_516;
	                    break;
	                case 517:
	                    type = BoardType.LEVEL_517;
	                    break;
	                case 518:
	                    type = BoardType.LEVEL_518;
	                    break;
	                case 519:
	                    type = BoardType.LEVEL_519;
	                    break;

	                case 520:
	                    type = BoardType.LEVEL_520;
	                    break;
	                case 521:
	                    type = BoardType.LEVEL_521;
	                    break;
	                case 522:
	                    type = BoardType.LEVEL_522;
	                    break;
	                case 523:
	                    type = BoardType.LEVEL_523;
	                    break;
	                case 524:
	                    type = BoardType.LEVEL_524;
	                    break;
	                case 525:
	                    type = BoardType.LEVEL_525;
	                    break;
	                case 526:
	                    type = BoardType.LEVEL_526;
	                    break;
	                case 527:
	                    type = BoardType.LEVEL_527;
	                    break;
	                case 528:
	                    type = BoardType.LEVEL_528;
	                    break;
	                case 529:
	                    type = BoardType.LEVEL_529;
	                    break;

	                case 530:
	                    type = BoardType.LEVEL_530;
	                    break;
	                case 531:
	                    type = BoardType.LEVEL_531;
	                    break;
	                case 532:
	                    type = BoardType.LEVEL_532;
	                    break;
	                case 533:
	                    type = BoardType.LEVEL_533;
	                    break;
	                case 534:
	                    type = BoardType.LEVEL_534;
	                    break;
	                case 535:
	                    type = BoardType.LEVEL_535;
	                    break;
	                case 536:
	                    type = BoardType.LEVEL_536;
	                    break;
	                case 537:
	                    type = BoardType.LEVEL_537;
	                    break;
	                case 538:
	                    type = BoardType.LEVEL_538;
	                    break;
	                case 539:
	                    type = BoardType.LEVEL_539;
	                    break;

	                case 540:
	                    type = BoardType.LEVEL_540;
	                    break;
	                case 541:
	                    type = BoardType.LEVEL_541;
	                    break;
	                case 542:
	                    type = BoardType.LEVEL_542;
	                    break;
	                case 543:
	                    type = BoardType.LEVEL_543;
	                    break;
	                case 544:
	                    type = BoardType.LEVEL_544;
	                    break;
	                case 545:
	                    type = BoardType.LEVEL_545;
	                    break;
	                case 546:
	                    type = BoardType.LEVEL_546;
	                    break;
	                case 547:
	                    type = BoardType.LEVEL_547;
	                    break;
	                case 548:
	                    type = BoardType.LEVEL_548;
	                    break;
	                case 549:
	                    type = BoardType.LEVEL_549;
	                    break;

	                case 550:
	                    type = BoardType.LEVEL_550;
	                    break;
	                case 551:
	                    type = BoardType.LEVEL_551;
	                    break;
	                case 552:
	                    type = BoardType.LEVEL_552;
	                    break;
	                case 553:
	                    type = BoardType.LEVEL_553;
	                    break;
	                case 554:
	                    type = BoardType.LEVEL_554;
	                    break;
	                case 555:
	                    type = BoardType.LEVEL_555;
	                    break;
	                // Highest number this table knows. Any larger number, such as 557, gets the
	                // LEVEL_1 fallback.
	                case 556:
	                    type = BoardType.LEVEL_556;
	                    break;
	            }
	        } else {
	            // Board mode uses its own numbering from 1 to 37 for the named boards. The same
	            // number means a different board than in level mode, so a number is only
	            // meaningful together with levelMode. STANDARD has no case here; it is reached
	            // only through the fallback, for example with 0.
	            switch (levelNumber) {
	                // The order of these cases sets which board each number opens. It is a fixed
	                // list, not derived from the constant names, so inserting a case in the middle
	                // shifts every board after it to a new number.
	                case 1:
	                    type = BoardType.FRENCH;
	                    break;
	                case 2:
	                    type = BoardType.ASYMMETRICAL;
	                    break;
	                case 3:
	                    type = BoardType.GERMAN;
	                    break;
	                case 4:
	                    type = BoardType.DIAMOND;
	                    break;
	                case 5:
	                    type = BoardType.WIEGLEB;
	                    break;
	                case 6:
	                    type = BoardType.bafflerbBtn;
	                    break;
	                case 7:
	                    type = BoardType.baffler7bBtn;
	                    break;
	                case 8:
	                    type = BoardType.hoppersbBtn;
	                    break;
	                case 9:
	                    type = BoardType.hermaryBtn;
	                    break;
	                case 10:
	                    type = BoardType.huberBtn;
	                    break;
	                case 11:
	                    type = BoardType.siegeBtn;
	                    break;
	                case 12:
	                    type = BoardType.iqBtn;
	                    break;
	                case 13:
	                    type = BoardType.asymmetric27Btn;
	                    break;
	                case 14:
	                    type = BoardType.dimond25Btn;
	                    break;
	                case 15:
	                    type = BoardType.dimond32Btn;
	                    break;
	                case 16:
	                    type = BoardType.square4x4Btn;
	                    break;
	                case 17:
	                    type = BoardType.square5x5Btn;
	                    break;
	                case 18:
	                    type = BoardType.square8x8Btn;
	                    break;
	                case 19:
	                    type = BoardType.square9x9Btn;
	                    break;
	                case 20:
	                    type = BoardType.rectangulat6x4Btn;
	                    break;
	                case 21:
	                    type = BoardType.rectangulat8x4Btn;
	                    break;
	                case 22:
	                    type = BoardType.rectangulat8x6Btn;
	                    break;
	                case 23:
	                    type = BoardType.cross1Btn;
	                    break;
	                case 24:
	                    type = BoardType.cross2Btn;
	                    break;
	                case 25:
	                    type = BoardType.cross3Btn;
	                    break;
	                case 26:
	                    type = BoardType.cross4Btn;
	                    break;
	                case 27:
	                    type = BoardType.cross5Btn;
	                    break;
	                case 28:
	                    type = BoardType.cross6Btn;
	                    break;
	                case 29:
	                    type = BoardType.cross7Btn;
	                    break;
	                case 30:
	                    type = BoardType.cross8Btn;
	                    break;
	                case 31:
	                    type = BoardType.cross9Btn;
	                    break;
	                case 32:
	                    type = BoardType.cross10Btn;
	                    break;
	                case 33:
	                    type = BoardType.cross12Btn;
	                    break;
	                case 34:
	                    type = BoardType.cross11Btn;
	                    break;
	                case 35:
	                    type = BoardType.englishdiagonalBtn;
	                    break;
	                case 36:
	                    type = BoardType.franchdiagonalBtn;
	                    break;
	                // Highest number in board mode. 38 or above, and anything below 1, falls back
	                // to STANDARD.
	                case 37:
	                    type = BoardType.diamonddiagonalBtn;
	                    break;
	            }
	        }

	        // A new array sized from the chosen layout. For a layout of 49 entries, board gets 49
	        // entries, all overwritten by the copy below.
	        board = new int[type.layout.length];
	        // Copies the cells instead of sharing the array. type.layout is reached through a
	        // static member of BoardType, so every load of the same board reads that same array;
	        // playing on a shared array would change the starting position of every later load of
	        // that board.
	        System.arraycopy(type.layout, 0, board, 0, type.layout.length);
	        // Set after board so both fields describe the same board type when the method returns.
	        cellCount = type.size;
	    }
	}
