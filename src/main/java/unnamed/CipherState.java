/*
 * Holds plain int words as named, package-private, mutable fields and nothing else: there is no
 * constructor logic, no method and no array. A new instance starts with every word at zero. Any
 * code in the package that holds the same instance sees every other caller's writes, so the order
 * in which the steps touch a word decides what it holds.
 */
package unnamed;

/**
 * The int words that the bitsliced round steps read and write in place.
 */
final class CipherState {
	int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB;
	int aC, aD, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ;
	int aa, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax;
	int ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT;
	int bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bo, bp, bq, br;
	int bs, bt, bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG, cH, cI, cJ, cK, cL, cM, ca;
	int cb, cc, cd, cf, cg, ch, ci, cj, ck, cm, cn, co, cp, cq, cr, ct, cu, cv, cx, cy, cz, d, e;
	/**
	 * The t and w words are separate fields, not arrays, so they can't be looped over by index.
	 * The t series runs without a gap from t0 to t164.
	 */
	int g, h, i, j, k, l, m, n, o, p, q, r, s, t, t0, t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11;
	int t12, t13, t14, t15, t16, t17, t18, t19, t20, t21, t22, t23, t24, t25, t26, t27, t28, t29;
	int t30, t31, t32, t33, t34, t35, t36, t37, t38, t39, t40, t41, t42, t43, t44, t45, t46, t47;
	int t48, t49, t50, t51, t52, t53, t54, t55, t56, t57, t58, t59, t60, t61, t62, t63, t64, t65;
	int t66, t67, t68, t69, t70, t71, t72, t73, t74, t75, t76, t77, t78, t79, t80, t81, t82, t83;
	int t84, t85, t86, t87, t88, t89, t90, t91, t92, t93, t94, t95, t96, t97, t98, t99, t100, t101;
	int t102, t103, t104, t105, t106, t107, t108, t109, t110, t111, t112, t113, t114, t115, t116;
	int t117, t118, t119, t120, t121, t122, t123, t124, t125, t126, t127, t128, t129, t130, t131;
	int t132, t133, t134, t135, t136, t137, t138, t139, t140, t141, t142, t143, t144, t145, t146;
	int t147, t148, t149, t150, t151, t152, t153, t154, t155, t156, t157, t158, t159, t160, t161;
	/**
	 * The w numbering skips w21, w24, w42, w44, w83, w84, w90, w109, w117, w148 and w156, so any
	 * of those names fails to compile. Int arithmetic on these fields wraps at 32 bits.
	 */
	int t162, t163, t164, u, v, w, w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14;
	int w15, w16, w17, w18, w19, w20, w22, w23, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34;
	int w35, w36, w37, w38, w39, w40, w41, w43, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54;
	int w55, w56, w57, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72;
	int w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w85, w86, w87, w88, w89, w91, w92, w93;
	int w94, w95, w96, w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w110;
	int w111, w112, w113, w114, w115, w116, w118, w119, w120, w121, w122, w123, w124, w125, w126;
	int w127, w128, w129, w130, w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141;
	int w142, w143, w144, w145, w146, w147, w149, w150, w151, w152, w153, w154, w155, w157, w158;
	int w159, w160, w161, w162, w163, w164, x, y, z;
}
