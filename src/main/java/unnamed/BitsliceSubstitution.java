/*
 * Rewrites words of one shared CipherState in place through a fixed, branch-free chain of AND, OR,
 * XOR and AND-NOT steps, so the class is a stateful BlockTransform whose effect is the set of
 * fields it leaves changed. permute works in groups: each group builds an intermediate word from a
 * few fields and then folds it into a target field with XOR, and later groups read those folded
 * fields as inputs. t7, t15, t19, t37 and t57 are each folded twice, so steps between the two
 * folds and steps after the second see different values. The constructor must run before permute,
 * since every word is reached through the stored state.
 */
package unnamed;

/**
 * Keeps the given CipherState as its only field, so two instances built on the same object read
 * and write the same words; permute returns nothing, and its work is the field writes it makes.
 */
final class BitsliceSubstitution implements BlockTransform {

    /**
     * This holds the reference given to the constructor, not a copy. permute therefore changes the
     * caller's CipherState, and every other holder of that object sees the new words.
     */
    private CipherState state;

    /**
     * A null state is accepted here. It only fails with a NullPointerException at the first
     * statement of permute.
     */
    BitsliceSubstitution(CipherState state) {
        this.state = state;
    }

    // Bitsliced boolean circuit: every step combines words of the shared state with AND, OR, XOR and AND-NOT.
    @Override
    public final void permute(byte[] input, byte[] output) {
        // Two calls that share one CipherState must not run at the same time, because each
        // statement reads the words the statements above it left. Fields are reused as scratch
        // many times, so moving a line changes the words that later lines read. AND, OR, XOR and
        // AND-NOT act on each bit position separately, so the bit lanes of a word never mix. permute
        // never writes t6, t9, t17, t29, t33, t45, t53, t61 or t135, so those keep their entry
        // values.
        this.state.t118 = this.state.t29 & ~ this.state.t45;
        // t118 first holds t29 & ~t45, the bits set in t29 and clear in t45, and this XOR folds it
        // into the entry value of t149: for a bit with t29 = 1 and t45 = 0 the t149 bit flips,
        // otherwise it stays. t149 keeps this value until the t21 steps reuse it, while t118 is
        // reused at once.
        this.state.t149 = this.state.t118 ^ this.state.t149;
        this.state.t118 = this.state.t53 | this.state.t45;
        // This read of t103, and every other read of t103 above the t37 | t103 step, sees the
        // value t103 held when permute began. Moving any of them below that step changes what they
        // compute.
        this.state.t118 = this.state.t103 ^ this.state.t118;
        // t88 = t45 ^ t29 and then t141 = t88 ^ t53 give the parity of the three words: a t141 bit
        // is 1 when an odd count of them is 1, so inputs 1,1,0 give 0 and 1,1,1 give 1. t141 takes
        // t37 as a fourth term once t37 has been folded.
        this.state.t88 = this.state.t45 ^ this.state.t29;
        this.state.t141 = this.state.t88 ^ this.state.t53;
        // t77 keeps the bits where t45 and t29 differ and t53 is 0; it is read twice below, each
        // time XORed with a word that was just ORed with t37, once for t112 and once for t98.
        this.state.t77 = this.state.t88 & ~ this.state.t53;
        this.state.t139 = this.state.t45 & this.state.t29;
        // These two steps leave t140 equal to t139 & t53, which is t45 & t29 & t53: where t53 is 1
        // the AND-NOT gives 0 and the XOR restores t139, and where t53 is 0 the two copies of t139
        // cancel. With t45 = t29 = 1 and t53 = 0, t140 is 1 ^ 1 = 0.
        this.state.t140 = this.state.t139 & ~ this.state.t53;
        this.state.t140 = this.state.t139 ^ this.state.t140;
        // t159 and t112 both start as t53 | t139; t159 has t103's entry value flipped in here,
        // while t112 is only widened by t37 and flipped by t77 after t37's first fold.
        this.state.t159 = this.state.t53 | this.state.t139;
        this.state.t159 = this.state.t103 ^ this.state.t159;
        this.state.t112 = this.state.t53 | this.state.t139;
        // Because t139 is t45 & t29, t29 & ~t139 reduces to t29 & ~t45, the value t118 held after
        // the first statement. t104 keeps it until it is XORed into t98 in the steps that fold
        // into t4, and t67 first widens it by t53 here.
        this.state.t104 = this.state.t29 & ~ this.state.t139;
        this.state.t67 = this.state.t53 | this.state.t104;
        this.state.t67 = this.state.t103 ^ this.state.t67;
        // t164 and t129 share the term t139 & ~t53 but flip it against different words; for t45 =
        // t29 = 1 and t53 = 0 that term is 1, so t164 = 1 ^ 1 = 0 and t129 = 1 ^ 1 = 0, while t53
        // = 1 leaves them equal to t45 and t29.
        this.state.t164 = this.state.t139 & ~ this.state.t53;
        this.state.t164 = this.state.t45 ^ this.state.t164;
        this.state.t129 = this.state.t139 & ~ this.state.t53;
        this.state.t129 = this.state.t29 ^ this.state.t129;
        // t82 is its entry value with the t34 bits cleared, flipped by t99's entry value. Every
        // read of t34 from here down to its single XOR fold sees the entry value; after that fold
        // each read, including those in the t58 and t26 steps, sees the folded word.
        this.state.t82 = this.state.t82 & ~ this.state.t34;
        this.state.t82 = this.state.t99 ^ this.state.t82;
        // This is the only read of the value t72 held when permute began. After this line t72 serves
        // as scratch.
        this.state.t72 = this.state.t34 | this.state.t72;
        this.state.t72 = this.state.t100 ^ this.state.t72;
        // t72 is built in layers: OR with t34, flip by t100, then t50 & ~t72 keeps only the t50
        // bits where that word is 0, and t82 is flipped in last. t100 and t50 are read here before
        // t100 is rewritten and before t50 is folded, so their entry values count.
        this.state.t72 = this.state.t50 & ~ this.state.t72;
        this.state.t72 = this.state.t82 ^ this.state.t72;
        // A step of the form x = y ^ x folds a computed word into the value x held before, so the
        // result depends on what x held when permute began. t7 is folded here and again near the
        // end, and every read in between sees this first update.
        this.state.t7 = this.state.t72 ^ this.state.t7;
        // t72 starts over as t2 ^ (t26 & t34) and is folded into t133; t2 and t26 are read before
        // their own folds further down, so this word depends on their entry values, and a bit with
        // t26 = 0 simply copies t2.
        this.state.t72 = this.state.t26 & this.state.t34;
        this.state.t72 = this.state.t2 ^ this.state.t72;
        // Each XOR in this run folds the word just updated into the next one, so the new t25 is
        // the XOR of t72 and the entry values of t133, t73, t85 and t25. For a bit where t72 = 1
        // and those four entry bits are 1, 0, 0, 1, t25 ends as 1 ^ 1 ^ 0 ^ 0 ^ 1 = 1. t25 is
        // written only here.
        this.state.t133 = this.state.t72 ^ this.state.t133;
        this.state.t73 = this.state.t133 ^ this.state.t73;
        this.state.t85 = this.state.t73 ^ this.state.t85;
        this.state.t25 = this.state.t85 ^ this.state.t25;
        // t85, t73 and t133 are rewritten from t17 and the new t25 without being read first, so
        // their folded values from the run above serve only to carry the sum into t25.
        this.state.t85 = this.state.t17 & ~ this.state.t25;
        this.state.t73 = this.state.t25 | this.state.t17;
        // t25 | t17 XOR t17 leaves t25 & ~t17: with t25 = 1 and t17 = 0 the OR gives 1 and the XOR
        // keeps it, and t17 = 1 clears it. The next step keeps the t33 bits outside that set, the
        // one after clears the t9 bits, and t133 then waits until the t1 steps flip t73 into it
        // and OR in t63.
        this.state.t133 = this.state.t25 | this.state.t17;
        this.state.t133 = this.state.t17 ^ this.state.t133;
        this.state.t133 = this.state.t33 & ~ this.state.t133;
        this.state.t133 = this.state.t133 & ~ this.state.t9;
        // t106 only gains bits here, from t25; it is then flipped by t155's first build and feeds
        // t124 just before the fold into t0.
        this.state.t106 = this.state.t25 | this.state.t106;
        this.state.t117 = this.state.t117 & ~ this.state.t34;
        // t117 keeps its entry bits outside t34 and has t155's entry value flipped in; the next
        // two folds push it into t132 and then t57, so the new t57 is the XOR of the entry t57,
        // the entry t132 and this t117. t132 is overwritten right after, so only t57 carries the
        // sum on.
        this.state.t117 = this.state.t155 ^ this.state.t117;
        this.state.t132 = this.state.t117 ^ this.state.t132;
        this.state.t57 = this.state.t132 ^ this.state.t57;
        // t132 = t57 & t41 with the first fold of t57 and the entry t41; t132 is not written again
        // and is read in t147, t117 and the third build of t155.
        this.state.t132 = this.state.t57 & this.state.t41;
        this.state.t147 = this.state.t132 ^ this.state.t147;
        // t147 becomes ((t132 ^ t147) | t3) ^ t57: where t3 is 1 the OR gives 1 and t147 ends as
        // ~t57 at that bit, and where t3 is 0 it ends as t132 ^ entry t147 ^ t57. Its one later
        // read is in the t72 steps that fold into t36.
        this.state.t147 = this.state.t147 | this.state.t3;
        this.state.t147 = this.state.t57 ^ this.state.t147;
        // t33 & t132 XOR t132 leaves t132 & ~t33, that is t57 & t41 & ~t33; a bit with t57 = t41 =
        // 1 and t33 = 0 gives 1, and t33 = 1 gives 0. The result is flipped into t102's entry
        // value, which t25 then widens.
        this.state.t117 = this.state.t33 & this.state.t132;
        this.state.t117 = this.state.t132 ^ this.state.t117;
        this.state.t102 = this.state.t117 ^ this.state.t102;
        this.state.t102 = this.state.t25 | this.state.t102;
        // Since t132 is t57 & t41, t41 & ~t132 equals t41 & ~t57: t41 = 1 with t57 = 0 gives 1,
        // and t41 = t57 = 1 gives 0. t155 and t72 then both start as t33 & ~t117, but t72 is
        // narrowed by t3 at once while t155 waits for t66.
        this.state.t117 = this.state.t41 & ~ this.state.t132;
        this.state.t155 = this.state.t33 & ~ this.state.t117;
        this.state.t72 = this.state.t33 & ~ this.state.t117;
        this.state.t72 = this.state.t3 & ~ this.state.t72;
        this.state.t82 = this.state.t117 ^ this.state.t33;
        // t100 ends as t33 & t41 & ~t57, and t99 is then the t3 bits outside that set. Both are
        // reread below: t100 in the second build of t124, and t99 after t138 and t25 have reshaped
        // it.
        this.state.t100 = this.state.t41 & ~ this.state.t57;
        this.state.t100 = this.state.t33 & this.state.t100;
        this.state.t99 = this.state.t3 & ~ this.state.t100;
        // t119's entry value is flipped by the folded t57, used twice to shape t74, and then
        // replaced by t33 & t57, which t56 and t81 read.
        this.state.t119 = this.state.t57 ^ this.state.t119;
        this.state.t74 = this.state.t119 | this.state.t3;
        this.state.t74 = this.state.t25 | this.state.t74;
        this.state.t74 = this.state.t119 ^ this.state.t74;
        // The OR with t49 sets every t49 bit of t74 to 1 before t124 is flipped in and the sum
        // folds into t14, so where t49 is 1 the t14 bit flips exactly when that t124 bit is 0.
        this.state.t74 = this.state.t49 | this.state.t74;
        this.state.t119 = this.state.t33 & this.state.t57;
        this.state.t56 = this.state.t119 & ~ this.state.t3;
        // t124 = t57 & ~t41 is folded into t154's entry value; t124 is then rebuilt as t3 & t154
        // widened by t25 and waits there until t155's third build is XORed into it.
        this.state.t124 = this.state.t57 & ~ this.state.t41;
        this.state.t154 = this.state.t124 ^ this.state.t154;
        this.state.t124 = this.state.t3 & this.state.t154;
        this.state.t124 = this.state.t25 | this.state.t124;
        this.state.t138 = this.state.t57 | this.state.t41;
        // Before t66 is set to t57 ^ t41, its entry value flipped by t138 is folded into t72 and
        // from there into t102; this is the only read of t66's entry value.
        this.state.t66 = this.state.t138 ^ this.state.t66;
        this.state.t72 = this.state.t66 ^ this.state.t72;
        this.state.t102 = this.state.t72 ^ this.state.t102;
        this.state.t99 = this.state.t138 ^ this.state.t99;
        this.state.t99 = this.state.t99 & ~ this.state.t25;
        this.state.t72 = this.state.t3 & ~ this.state.t57;
        // t66 now holds t57 ^ t41 and is not written again; t81, t143, t144 and all three builds
        // of t155 mask it with t33 or t3, and the second build of t124 uses t33 & ~t66.
        this.state.t66 = this.state.t57 ^ this.state.t41;
        this.state.t81 = this.state.t33 & this.state.t66;
        this.state.t81 = this.state.t117 ^ this.state.t81;
        this.state.t81 = this.state.t3 & ~ this.state.t81;
        this.state.t81 = this.state.t119 ^ this.state.t81;
        this.state.t81 = this.state.t81 & ~ this.state.t25;
        this.state.t81 = this.state.t56 ^ this.state.t81;
        // The OR with t49 and the XOR with t102 mean a bit with t49 = 1 ends as ~t102, while t49 =
        // 0 passes the masked chain through. The result is folded into t105, which is written only
        // here and later gates t123, t96, t134, t137, t141 and t91 through OR or AND-NOT.
        this.state.t81 = this.state.t49 | this.state.t81;
        this.state.t81 = this.state.t102 ^ this.state.t81;
        this.state.t105 = this.state.t81 ^ this.state.t105;
        this.state.t143 = this.state.t66 ^ this.state.t143;
        this.state.t143 = this.state.t143 ^ this.state.t3;
        // t155 is rebuilt three times in a row, and t106, t99 and t124 each take one build before
        // the next overwrite, so moving a group would hand them the wrong build. The first build
        // reuses t33 & ~t117; the second and third start fresh from t3 & t66 and t33 & t66.
        this.state.t155 = this.state.t66 ^ this.state.t155;
        this.state.t155 = this.state.t155 & ~ this.state.t3;
        this.state.t155 = this.state.t82 ^ this.state.t155;
        this.state.t106 = this.state.t155 ^ this.state.t106;
        this.state.t155 = this.state.t3 & this.state.t66;
        this.state.t155 = this.state.t82 ^ this.state.t155;
        this.state.t99 = this.state.t155 ^ this.state.t99;
        this.state.t155 = this.state.t33 & this.state.t66;
        this.state.t155 = this.state.t132 ^ this.state.t155;
        this.state.t155 = this.state.t155 | this.state.t3;
        this.state.t155 = this.state.t154 ^ this.state.t155;
        this.state.t124 = this.state.t155 ^ this.state.t124;
        // t124 collects t155's third build and t25's widening, loses its t49 bits and has t106
        // flipped in. This is the only write to t0 in permute, so every later read, such as the
        // t62 and t32 steps, sees this folded word.
        this.state.t124 = this.state.t124 & ~ this.state.t49;
        this.state.t124 = this.state.t106 ^ this.state.t124;
        this.state.t0 = this.state.t124 ^ this.state.t0;
        // t124's second build is ((t138 ^ (t33 & ~t66)) | t3) ^ t100, cut where t25 is 1 and
        // flipped by t143; it goes into t74 and so into t14, after which t124 is free.
        this.state.t124 = this.state.t33 & ~ this.state.t66;
        this.state.t124 = this.state.t138 ^ this.state.t124;
        this.state.t124 = this.state.t124 | this.state.t3;
        this.state.t124 = this.state.t100 ^ this.state.t124;
        this.state.t124 = this.state.t124 & ~ this.state.t25;
        this.state.t124 = this.state.t143 ^ this.state.t124;
        this.state.t74 = this.state.t124 ^ this.state.t74;
        this.state.t14 = this.state.t74 ^ this.state.t14;
        // t144's entry value is flipped by t66 and then into t72, which held t3 & ~t57; the word
        // is widened by t25, flipped by t147 and ORed with t49 before t99 is flipped in, and the
        // sum is folded into t36, its only write.
        this.state.t144 = this.state.t66 ^ this.state.t144;
        this.state.t72 = this.state.t144 ^ this.state.t72;
        this.state.t72 = this.state.t25 | this.state.t72;
        this.state.t72 = this.state.t147 ^ this.state.t72;
        this.state.t72 = this.state.t72 | this.state.t49;
        this.state.t72 = this.state.t99 ^ this.state.t72;
        this.state.t36 = this.state.t72 ^ this.state.t36;
        // t72 keeps t6 | t36 unchanged for a long stretch and is next touched only when t59 is
        // flipped into it in the t44 steps.
        this.state.t72 = this.state.t6 | this.state.t36;
        // t59 = t18 ^ (t130 | t59) and t48 = t59 ^ t48 come from entry values only. That t48 is
        // the selector for the run below and for the t107, t111 and t115 builds, until the t1
        // steps replace it with t78 & t48.
        this.state.t59 = this.state.t130 | this.state.t59;
        this.state.t59 = this.state.t18 ^ this.state.t59;
        this.state.t48 = this.state.t59 ^ this.state.t48;
        // Each step in this run masks an entry word with t48, as t70 & t48 or t48 & ~tX, and then
        // flips in another entry word, so a bit with t48 = 0 takes just the flipped-in word, such
        // as t123 for t70 or t122 for t150.
        this.state.t70 = this.state.t70 & this.state.t48;
        this.state.t70 = this.state.t123 ^ this.state.t70;
        this.state.t150 = this.state.t48 & ~ this.state.t150;
        this.state.t150 = this.state.t122 ^ this.state.t150;
        this.state.t150 = this.state.t150 & ~ this.state.t86;
        this.state.t131 = this.state.t48 & ~ this.state.t131;
        this.state.t131 = this.state.t153 ^ this.state.t131;
        this.state.t93 = this.state.t48 & ~ this.state.t93;
        this.state.t93 = this.state.t114 ^ this.state.t93;
        this.state.t93 = this.state.t86 | this.state.t93;
        // t93 is t70 ^ (t86 | (t114 ^ (t48 & ~t93))), so a bit with t86 = 1 makes the bracket 1
        // and gives ~t70. This is the first of two folds of t37.
        this.state.t93 = this.state.t70 ^ this.state.t93;
        this.state.t37 = this.state.t93 ^ this.state.t37;
        // t93 becomes t7 & ~(t157 ^ (t37 | t103)) with t7 from its first fold and t157 still at
        // its entry value; t158, t61 and t140 extend it before it is folded into t2.
        this.state.t93 = this.state.t37 | this.state.t103;
        this.state.t93 = this.state.t157 ^ this.state.t93;
        this.state.t93 = this.state.t7 & ~ this.state.t93;
        // t141 now holds the parity of t45, t29, t53 and the folded t37, and it reenters through
        // t140 just before t2's fold.
        this.state.t141 = this.state.t141 ^ this.state.t37;
        this.state.t157 = this.state.t37 & ~ this.state.t146;
        this.state.t157 = this.state.t140 ^ this.state.t157;
        // t157 & t7 XOR t157 leaves t157 & ~t7, and t61 & ~ that keeps the t61 bits outside it:
        // with t157 = 1 and t7 = 0 the middle word is 1 and t70 is 0; with t7 = 1 it is 0 and t70
        // copies t61.
        this.state.t70 = this.state.t157 & this.state.t7;
        this.state.t70 = this.state.t157 ^ this.state.t70;
        this.state.t70 = this.state.t61 & ~ this.state.t70;
        // t112 ends as t7 & (t77 ^ (t37 | (t53 | t139))), so it is 0 at every bit where t7 is 0;
        // it joins t67's word before the t98 steps read it.
        this.state.t112 = this.state.t37 | this.state.t112;
        this.state.t112 = this.state.t77 ^ this.state.t112;
        this.state.t112 = this.state.t7 & this.state.t112;
        this.state.t159 = this.state.t159 & ~ this.state.t37;
        this.state.t159 = this.state.t89 ^ this.state.t159;
        this.state.t159 = this.state.t7 & ~ this.state.t159;
        // t118 = t146 ^ (t37 & ~t118) uses the t118 built from t53 | t45 and t103's entry value;
        // it joins t159, which holds t7 & ~(t89 ^ (t159 & ~t37)) at this point.
        this.state.t118 = this.state.t37 & ~ this.state.t118;
        this.state.t118 = this.state.t146 ^ this.state.t118;
        this.state.t159 = this.state.t118 ^ this.state.t159;
        this.state.t158 = this.state.t158 & ~ this.state.t37;
        this.state.t158 = this.state.t53 ^ this.state.t158;
        this.state.t93 = this.state.t158 ^ this.state.t93;
        this.state.t93 = this.state.t61 & this.state.t93;
        // t140 is rewritten from its own value t45 & t29 & t53: clearing the t37 bits and flipping
        // by t139 gives t139 where t37 is 1 and t139 & ~t53 where t37 is 0; t7 & ~ that and the
        // t141 flip follow.
        this.state.t140 = this.state.t140 & ~ this.state.t37;
        this.state.t140 = this.state.t139 ^ this.state.t140;
        this.state.t140 = this.state.t7 & ~ this.state.t140;
        this.state.t140 = this.state.t141 ^ this.state.t140;
        this.state.t93 = this.state.t140 ^ this.state.t93;
        // t2 is written only here; the earlier read in t2 ^ (t26 & t34) saw its entry value, and
        // every read below sees this folded word.
        this.state.t2 = this.state.t93 ^ this.state.t2;
        // t93, t140 and t158 all start as t135 | t2 with the folded t2 and are then shaped
        // separately; t141 = t135 & ~t2, and the next pair leaves t118 = t2 & ~t135, because the
        // OR and then XOR with t135 cancel every bit where t135 is 1.
        this.state.t93 = this.state.t135 | this.state.t2;
        this.state.t140 = this.state.t135 | this.state.t2;
        this.state.t141 = this.state.t135 & ~ this.state.t2;
        this.state.t158 = this.state.t135 | this.state.t2;
        this.state.t118 = this.state.t2 | this.state.t135;
        this.state.t118 = this.state.t135 ^ this.state.t118;
        // t103 becomes (t37 | entry t103) ^ t149, where t149 still holds its value from the first
        // two statements; the t139 steps read this word before t16's fold.
        this.state.t103 = this.state.t37 | this.state.t103;
        this.state.t103 = this.state.t149 ^ this.state.t103;
        this.state.t67 = this.state.t37 | this.state.t67;
        this.state.t67 = this.state.t146 ^ this.state.t67;
        this.state.t112 = this.state.t67 ^ this.state.t112;
        this.state.t67 = this.state.t21 & ~ this.state.t37;
        this.state.t146 = this.state.t146 & ~ this.state.t37;
        this.state.t146 = this.state.t164 ^ this.state.t146;
        // t164 = t37 | t5 gives t149 and t89 the same value t21 & (t37 | t5), and t164 is then cut
        // to t37 & ~t5. For t37 = 1, t5 = 1 and t21 = 0 both copies are 0 and t164 becomes 0.
        this.state.t164 = this.state.t37 | this.state.t5;
        this.state.t149 = this.state.t21 & this.state.t164;
        this.state.t89 = this.state.t21 & this.state.t164;
        this.state.t164 = this.state.t164 & ~ this.state.t5;
        this.state.t149 = this.state.t164 ^ this.state.t149;
        this.state.t149 = this.state.t29 & ~ this.state.t149;
        this.state.t164 = this.state.t21 & ~ this.state.t37;
        this.state.t157 = this.state.t21 & this.state.t37;
        this.state.t114 = this.state.t5 & ~ this.state.t37;
        this.state.t89 = this.state.t114 ^ this.state.t89;
        this.state.t101 = this.state.t89 ^ this.state.t101;
        this.state.t101 = this.state.t84 & this.state.t101;
        this.state.t114 = this.state.t21 & this.state.t114;
        this.state.t114 = this.state.t5 ^ this.state.t114;
        // t89 now holds t37 & t5 and is the mask for t157, t153, t120 and t122 below; t157 here is
        // t114 ^ (t29 & ~(t89 ^ (t21 & t37))), with t114 = t5 ^ (t21 & t5 & ~t37).
        this.state.t89 = this.state.t37 & this.state.t5;
        this.state.t157 = this.state.t89 ^ this.state.t157;
        this.state.t157 = this.state.t29 & ~ this.state.t157;
        this.state.t157 = this.state.t114 ^ this.state.t157;
        this.state.t153 = this.state.t21 & this.state.t89;
        this.state.t153 = this.state.t29 & ~ this.state.t153;
        this.state.t153 = this.state.t120 ^ this.state.t153;
        this.state.t101 = this.state.t153 ^ this.state.t101;
        // t153 must read t101 before the next step overwrites it: t153 = t101 | t121 and then t101
        // = t121 & t101, so the two words split t101 by t121. The t96 pair below works the same
        // way, with t149 taking the OR before t96 takes the AND.
        this.state.t153 = this.state.t101 | this.state.t121;
        this.state.t101 = this.state.t121 & this.state.t101;
        this.state.t120 = this.state.t21 & ~ this.state.t89;
        this.state.t120 = this.state.t29 & ~ this.state.t120;
        this.state.t122 = this.state.t21 & ~ this.state.t89;
        this.state.t122 = this.state.t37 ^ this.state.t122;
        this.state.t96 = this.state.t122 ^ this.state.t96;
        this.state.t96 = this.state.t84 & ~ this.state.t96;
        this.state.t164 = this.state.t89 ^ this.state.t164;
        this.state.t122 = this.state.t29 & this.state.t164;
        this.state.t122 = this.state.t114 ^ this.state.t122;
        this.state.t122 = this.state.t84 & ~ this.state.t122;
        this.state.t164 = this.state.t29 & this.state.t164;
        this.state.t89 = this.state.t5 & ~ this.state.t89;
        this.state.t67 = this.state.t89 ^ this.state.t67;
        this.state.t164 = this.state.t67 ^ this.state.t164;
        this.state.t164 = this.state.t84 & ~ this.state.t164;
        this.state.t164 = this.state.t157 ^ this.state.t164;
        this.state.t89 = this.state.t21 & ~ this.state.t89;
        this.state.t89 = this.state.t37 ^ this.state.t89;
        this.state.t149 = this.state.t89 ^ this.state.t149;
        this.state.t96 = this.state.t149 ^ this.state.t96;
        this.state.t149 = this.state.t96 | this.state.t121;
        this.state.t149 = this.state.t164 ^ this.state.t149;
        // The t48 read here is still the value from the t59 steps. t149 is not written again after
        // this, and it gates many steps of the t24 block through AND-NOT and OR.
        this.state.t149 = this.state.t149 ^ this.state.t48;
        this.state.t158 = this.state.t149 & ~ this.state.t158;
        this.state.t96 = this.state.t121 & this.state.t96;
        this.state.t96 = this.state.t164 ^ this.state.t96;
        // This is the only write to t34; it folds t164 ^ (t121 & t96) into its entry value.
        this.state.t34 = this.state.t96 ^ this.state.t34;
        // t118 here is t2 & ~t135, so t96 = t2 & ~t135 & ~t34 with the folded t34; t96 is next
        // flipped by t26 & ~t135 in the t26 steps.
        this.state.t96 = this.state.t118 & ~ this.state.t34;
        this.state.t120 = this.state.t89 ^ this.state.t120;
        this.state.t122 = this.state.t120 ^ this.state.t122;
        this.state.t101 = this.state.t122 ^ this.state.t101;
        // The t122 word feeds both folds: t52 gets t122 ^ (t121 & t101) and t62 gets t122 ^ (t101
        // | t121), where t101 is the word from just before the split; each target is written only
        // here.
        this.state.t52 = this.state.t101 ^ this.state.t52;
        this.state.t153 = this.state.t122 ^ this.state.t153;
        this.state.t62 = this.state.t153 ^ this.state.t62;
        this.state.t153 = this.state.t62 & ~ this.state.t0;
        this.state.t153 = this.state.t0 ^ this.state.t153;
        this.state.t122 = this.state.t62 & this.state.t0;
        // t88 still holds t45 ^ t29 from the start: (t37 | t88) ^ t129 is masked as t7 & ~ that,
        // flipped by t146 and by t70, and the sum is folded into t22, its only write.
        this.state.t88 = this.state.t37 | this.state.t88;
        this.state.t88 = this.state.t129 ^ this.state.t88;
        this.state.t88 = this.state.t7 & ~ this.state.t88;
        this.state.t88 = this.state.t146 ^ this.state.t88;
        this.state.t70 = this.state.t88 ^ this.state.t70;
        this.state.t22 = this.state.t70 ^ this.state.t22;
        // t98's entry value is widened by t37, flipped by t77, masked by t7, flipped by t104 = t29
        // & ~t45 and masked by t61 before t112 is flipped in; the sum is folded into t4, its only
        // write.
        this.state.t98 = this.state.t37 | this.state.t98;
        this.state.t98 = this.state.t77 ^ this.state.t98;
        this.state.t98 = this.state.t7 & ~ this.state.t98;
        this.state.t98 = this.state.t104 ^ this.state.t98;
        this.state.t98 = this.state.t61 & ~ this.state.t98;
        this.state.t98 = this.state.t112 ^ this.state.t98;
        this.state.t4 = this.state.t98 ^ this.state.t4;
        // These steps derive the basic pairs of t4 and t20: t98 = t4 & t20, t112 = t20 & ~t4, t104
        // = t4 & ~t20, t70 = t20 & ~t4, t146 = t4 ^ t20, t129 = t4 | t20, and t101 = t4 & ~t20.
        // For t4 = 1 and t20 = 0, only t104, t146, t129 and t101 are 1.
        this.state.t98 = this.state.t4 & this.state.t20;
        this.state.t112 = this.state.t20 & ~ this.state.t98;
        this.state.t104 = this.state.t4 & ~ this.state.t20;
        this.state.t77 = this.state.t104 & ~ this.state.t36;
        this.state.t70 = this.state.t20 & ~ this.state.t4;
        this.state.t88 = this.state.t36 & this.state.t70;
        this.state.t146 = this.state.t4 ^ this.state.t20;
        this.state.t129 = this.state.t20 | this.state.t4;
        this.state.t101 = this.state.t129 & ~ this.state.t20;
        // t139 is widened from t45 & t29 by t37, flipped by t113's entry value, masked by t7,
        // flipped by t103, masked by t61, flipped by t159 and folded into t16, its only write.
        this.state.t139 = this.state.t37 | this.state.t139;
        this.state.t139 = this.state.t113 ^ this.state.t139;
        this.state.t139 = this.state.t139 & this.state.t7;
        this.state.t139 = this.state.t103 ^ this.state.t139;
        this.state.t139 = this.state.t139 & this.state.t61;
        this.state.t139 = this.state.t159 ^ this.state.t139;
        this.state.t16 = this.state.t139 ^ this.state.t16;
        // t107 = t86 | (t13 ^ (t48 & ~t107)) from entry values; it waits here until t115's word is
        // flipped into it and the sum goes into t19.
        this.state.t107 = this.state.t48 & ~ this.state.t107;
        this.state.t107 = this.state.t13 ^ this.state.t107;
        this.state.t107 = this.state.t86 | this.state.t107;
        // t111 = t110 ^ (t48 & t111) from entry values is flipped into t150, which holds (t122 ^
        // (t48 & ~t150)) & ~t86, and the sum gives the first fold of t15.
        this.state.t111 = this.state.t48 & this.state.t111;
        this.state.t111 = this.state.t110 ^ this.state.t111;
        this.state.t150 = this.state.t111 ^ this.state.t150;
        this.state.t15 = this.state.t150 ^ this.state.t15;
        this.state.t150 = this.state.t15 ^ this.state.t39;
        this.state.t111 = this.state.t150 & this.state.t31;
        this.state.t111 = this.state.t151 ^ this.state.t111;
        this.state.t71 = this.state.t111 ^ this.state.t71;
        // t111 = t15 & ~t61; t151 = (t61 | t111) & ~t39 is (t15 | t61) & ~t39, and the t110 pair
        // reduces to t111 & t39, that is t15 & t39 & ~t61, masked by t31. For t15 = 1, t61 = 0 and
        // t39 = 1 that t110 bit equals t31.
        this.state.t111 = this.state.t15 & ~ this.state.t61;
        this.state.t151 = this.state.t61 | this.state.t111;
        this.state.t151 = this.state.t151 & ~ this.state.t39;
        this.state.t110 = this.state.t111 & ~ this.state.t39;
        this.state.t110 = this.state.t111 ^ this.state.t110;
        this.state.t110 = this.state.t110 & this.state.t31;
        this.state.t13 = this.state.t111 ^ this.state.t39;
        this.state.t13 = this.state.t31 & this.state.t13;
        this.state.t111 = this.state.t39 | this.state.t111;
        this.state.t139 = this.state.t15 ^ this.state.t61;
        this.state.t136 = this.state.t139 ^ this.state.t136;
        this.state.t159 = this.state.t15 & ~ this.state.t39;
        this.state.t68 = this.state.t159 ^ this.state.t68;
        this.state.t68 = this.state.t68 & ~ this.state.t23;
        this.state.t159 = this.state.t15 & ~ this.state.t39;
        this.state.t159 = this.state.t139 ^ this.state.t159;
        this.state.t159 = this.state.t159 & this.state.t31;
        this.state.t159 = this.state.t151 ^ this.state.t159;
        this.state.t159 = this.state.t23 | this.state.t159;
        // After the OR with t39, XOR with t15 leaves (t39 | t61) & ~t15: a bit with t15 = 1 is 1 ^
        // 1 = 0, and t15 = 0 leaves t39 | t61.
        this.state.t151 = this.state.t15 | this.state.t61;
        this.state.t103 = this.state.t31 & ~ this.state.t151;
        this.state.t103 = this.state.t150 ^ this.state.t103;
        this.state.t79 = this.state.t103 ^ this.state.t79;
        this.state.t151 = this.state.t39 | this.state.t151;
        this.state.t151 = this.state.t15 ^ this.state.t151;
        // t103 = t61 & ~t15 and t150 = t61 & ~t103, which is t61 & t15; t150 then becomes (t39 |
        // that) ^ t103, masked by t31 and flipped by t139 = t15 ^ t61 before it folds into t160.
        this.state.t103 = this.state.t61 & ~ this.state.t15;
        this.state.t150 = this.state.t61 & ~ this.state.t103;
        this.state.t150 = this.state.t39 | this.state.t150;
        this.state.t150 = this.state.t103 ^ this.state.t150;
        this.state.t150 = this.state.t31 & this.state.t150;
        this.state.t150 = this.state.t139 ^ this.state.t150;
        this.state.t160 = this.state.t150 ^ this.state.t160;
        // t76's entry value is flipped by t61 & ~t15, cleared where t23 is 1, flipped by t110 and
        // turned into t7 & ~ that, then t79 is flipped in and the sum is folded into t32, its only
        // write.
        this.state.t76 = this.state.t103 ^ this.state.t76;
        this.state.t76 = this.state.t76 & ~ this.state.t23;
        this.state.t76 = this.state.t110 ^ this.state.t76;
        this.state.t76 = this.state.t7 & ~ this.state.t76;
        this.state.t76 = this.state.t79 ^ this.state.t76;
        this.state.t32 = this.state.t76 ^ this.state.t32;
        // These steps derive pairs of t32 and t16: t76 = t32 & ~t16, t79 = t32 & t16, t120 = t16 &
        // ~t32, t89 = t16 | t32, t164 = t16 ^ t32, with t0 ORed or ANDed into t110, t139 and t157.
        // For t32 = 1 and t16 = 0, t76, t89 and t164 are 1 and t79 and t120 are 0.
        this.state.t76 = this.state.t32 & ~ this.state.t16;
        this.state.t79 = this.state.t32 & ~ this.state.t76;
        this.state.t110 = this.state.t0 | this.state.t32;
        this.state.t150 = this.state.t32 & this.state.t16;
        this.state.t139 = this.state.t150 & this.state.t0;
        this.state.t113 = this.state.t16 | this.state.t32;
        this.state.t120 = this.state.t16 & ~ this.state.t32;
        this.state.t89 = this.state.t120 | this.state.t32;
        this.state.t164 = this.state.t16 ^ this.state.t32;
        this.state.t157 = this.state.t0 | this.state.t164;
        // t103 is widened by t39 and flipped into t13, which is t31 & (t15 & ~t61 ^ t39); that
        // flips t142's entry value, t7 masks it and t160 is flipped in before the fold into t50,
        // its only write.
        this.state.t103 = this.state.t39 | this.state.t103;
        this.state.t13 = this.state.t103 ^ this.state.t13;
        this.state.t142 = this.state.t13 ^ this.state.t142;
        this.state.t142 = this.state.t7 & this.state.t142;
        this.state.t142 = this.state.t160 ^ this.state.t142;
        this.state.t50 = this.state.t142 ^ this.state.t50;
        // t142 = t15 & t61 is flipped into t111, which holds t39 | (t15 & ~t61); OR with t31,
        // flips by t128 and t94, masking by t7 and a flip by t71 give the word folded into t28,
        // its only write.
        this.state.t142 = this.state.t15 & this.state.t61;
        this.state.t111 = this.state.t142 ^ this.state.t111;
        this.state.t111 = this.state.t31 | this.state.t111;
        this.state.t111 = this.state.t128 ^ this.state.t111;
        this.state.t94 = this.state.t111 ^ this.state.t94;
        this.state.t94 = this.state.t94 & this.state.t7;
        this.state.t94 = this.state.t71 ^ this.state.t94;
        this.state.t28 = this.state.t94 ^ this.state.t28;
        // These steps derive words of t28, t6 and t36: t94 = t36 & ~(t28 | t6), t71 = t28 | t36,
        // t111 = t28 | t6, t13 = t6 & ~t28, and t160 and t128 both end as t6 & ~t28 & ~t36.
        this.state.t94 = this.state.t28 | this.state.t6;
        this.state.t94 = this.state.t36 & ~ this.state.t94;
        this.state.t71 = this.state.t28 | this.state.t36;
        this.state.t111 = this.state.t28 | this.state.t6;
        this.state.t128 = this.state.t6 & ~ this.state.t28;
        this.state.t160 = this.state.t128 & ~ this.state.t36;
        this.state.t128 = this.state.t128 & ~ this.state.t36;
        this.state.t13 = this.state.t6 & ~ this.state.t28;
        // t142 loses its t39 bits, and t103 = t136 ^ (t31 & t142) flips t68; t7 & ~t68 is flipped
        // by t159, which holds t142's next form combined with the earlier t23 chain, and the sum
        // is folded into t54.
        this.state.t142 = this.state.t142 & ~ this.state.t39;
        this.state.t103 = this.state.t142 & this.state.t31;
        this.state.t103 = this.state.t136 ^ this.state.t103;
        this.state.t68 = this.state.t103 ^ this.state.t68;
        this.state.t68 = this.state.t7 & ~ this.state.t68;
        this.state.t142 = this.state.t31 & ~ this.state.t142;
        this.state.t142 = this.state.t151 ^ this.state.t142;
        this.state.t159 = this.state.t142 ^ this.state.t159;
        this.state.t68 = this.state.t159 ^ this.state.t68;
        this.state.t54 = this.state.t68 ^ this.state.t54;
        this.state.t68 = this.state.t54 & ~ this.state.t0;
        // t115 = t95 ^ (t48 & ~t115) from entry values is flipped into t107 and the sum is the
        // first fold of t19.
        this.state.t115 = this.state.t48 & ~ this.state.t115;
        this.state.t115 = this.state.t95 ^ this.state.t115;
        this.state.t107 = this.state.t115 ^ this.state.t107;
        this.state.t19 = this.state.t107 ^ this.state.t19;
        // From here to t3's only write, in the t60 steps, every read of t3 sees its entry value,
        // so this whole t19 block works on the entry t3.
        this.state.t107 = this.state.t3 & ~ this.state.t19;
        this.state.t107 = this.state.t134 ^ this.state.t107;
        this.state.t107 = this.state.t107 & ~ this.state.t11;
        this.state.t162 = this.state.t19 | this.state.t162;
        this.state.t162 = this.state.t91 ^ this.state.t162;
        this.state.t162 = this.state.t162 ^ this.state.t11;
        this.state.t115 = this.state.t92 & ~ this.state.t19;
        this.state.t115 = this.state.t116 ^ this.state.t115;
        this.state.t95 = this.state.t19 | this.state.t91;
        this.state.t95 = this.state.t3 ^ this.state.t95;
        this.state.t108 = this.state.t95 ^ this.state.t108;
        this.state.t95 = this.state.t35 & ~ this.state.t19;
        this.state.t95 = this.state.t92 ^ this.state.t95;
        this.state.t95 = this.state.t95 & this.state.t11;
        this.state.t159 = this.state.t19 | this.state.t35;
        this.state.t159 = this.state.t91 ^ this.state.t159;
        this.state.t159 = this.state.t11 | this.state.t159;
        this.state.t142 = this.state.t19 | this.state.t35;
        this.state.t151 = this.state.t116 ^ this.state.t19;
        this.state.t151 = this.state.t11 & ~ this.state.t151;
        this.state.t151 = this.state.t142 ^ this.state.t151;
        this.state.t151 = this.state.t57 | this.state.t151;
        this.state.t142 = this.state.t3 & ~ this.state.t19;
        this.state.t142 = this.state.t11 | this.state.t142;
        // t134 & ~t19 XOR t134 leaves t134 & t19: with t134 = 1 and t19 = 1 the AND-NOT gives 0
        // and the XOR keeps 1, and t19 = 0 gives 1 ^ 1 = 0.
        this.state.t103 = this.state.t134 & ~ this.state.t19;
        this.state.t103 = this.state.t134 ^ this.state.t103;
        this.state.t126 = this.state.t103 ^ this.state.t126;
        this.state.t126 = this.state.t57 | this.state.t126;
        this.state.t107 = this.state.t103 ^ this.state.t107;
        this.state.t107 = this.state.t57 | this.state.t107;
        this.state.t95 = this.state.t103 ^ this.state.t95;
        this.state.t95 = this.state.t95 & ~ this.state.t57;
        this.state.t95 = this.state.t19 ^ this.state.t95;
        this.state.t95 = this.state.t27 & ~ this.state.t95;
        this.state.t161 = this.state.t103 ^ this.state.t161;
        this.state.t103 = this.state.t11 | this.state.t19;
        this.state.t151 = this.state.t103 ^ this.state.t151;
        this.state.t151 = this.state.t27 & ~ this.state.t151;
        this.state.t103 = this.state.t116 & ~ this.state.t19;
        this.state.t103 = this.state.t35 ^ this.state.t103;
        this.state.t103 = this.state.t103 & this.state.t11;
        this.state.t103 = this.state.t35 ^ this.state.t103;
        this.state.t103 = this.state.t57 | this.state.t103;
        this.state.t136 = this.state.t19 | this.state.t91;
        this.state.t134 = this.state.t134 & ~ this.state.t19;
        this.state.t134 = this.state.t92 ^ this.state.t134;
        this.state.t75 = this.state.t134 ^ this.state.t75;
        this.state.t75 = this.state.t75 & ~ this.state.t57;
        this.state.t75 = this.state.t162 ^ this.state.t75;
        this.state.t162 = this.state.t125 & ~ this.state.t19;
        this.state.t162 = this.state.t3 ^ this.state.t162;
        this.state.t162 = this.state.t162 & this.state.t11;
        this.state.t162 = this.state.t136 ^ this.state.t162;
        this.state.t126 = this.state.t162 ^ this.state.t126;
        // t116 = t91 ^ (t116 & ~t19) and t91 = t115 ^ (t11 & ~t116) feed t103 and then t151, whose
        // sum is folded into t42, its only write.
        this.state.t116 = this.state.t116 & ~ this.state.t19;
        this.state.t116 = this.state.t91 ^ this.state.t116;
        this.state.t91 = this.state.t11 & ~ this.state.t116;
        this.state.t91 = this.state.t115 ^ this.state.t91;
        this.state.t103 = this.state.t91 ^ this.state.t103;
        this.state.t151 = this.state.t103 ^ this.state.t151;
        this.state.t42 = this.state.t151 ^ this.state.t42;
        this.state.t142 = this.state.t116 ^ this.state.t142;
        this.state.t107 = this.state.t142 ^ this.state.t107;
        this.state.t95 = this.state.t107 ^ this.state.t95;
        this.state.t38 = this.state.t95 ^ this.state.t38;
        // t163 = t125 ^ (t19 | t163) from entry values goes into t159 here and into t87 later;
        // after the t27 mask and the t126 flip the sum is folded into t24, its only write.
        this.state.t163 = this.state.t19 | this.state.t163;
        this.state.t163 = this.state.t125 ^ this.state.t163;
        this.state.t159 = this.state.t163 ^ this.state.t159;
        this.state.t159 = this.state.t159 & ~ this.state.t57;
        this.state.t159 = this.state.t161 ^ this.state.t159;
        this.state.t159 = this.state.t27 & ~ this.state.t159;
        this.state.t159 = this.state.t126 ^ this.state.t159;
        this.state.t24 = this.state.t159 ^ this.state.t24;
        // Pairs of t24 and t2 drive this block: t159 = t2 | t24, t125 = t2 ^ t24, t89 = t2 & ~t24,
        // t103 = t24 & t2, t107 = t24 & ~t2. For t2 = 1 and t24 = 0, t159, t125 and t89 are 1 and
        // the other two are 0.
        this.state.t159 = this.state.t2 | this.state.t24;
        this.state.t93 = this.state.t159 ^ this.state.t93;
        this.state.t158 = this.state.t93 ^ this.state.t158;
        this.state.t158 = this.state.t32 & ~ this.state.t158;
        this.state.t159 = this.state.t135 | this.state.t159;
        this.state.t159 = this.state.t149 | this.state.t159;
        this.state.t89 = this.state.t24 & this.state.t89;
        this.state.t89 = this.state.t32 ^ this.state.t89;
        this.state.t126 = this.state.t135 | this.state.t24;
        this.state.t161 = this.state.t24 & this.state.t120;
        this.state.t125 = this.state.t2 ^ this.state.t24;
        this.state.t95 = this.state.t149 | this.state.t125;
        this.state.t107 = this.state.t125 & ~ this.state.t135;
        this.state.t107 = this.state.t2 ^ this.state.t107;
        this.state.t142 = this.state.t125 ^ this.state.t135;
        this.state.t116 = this.state.t125 & ~ this.state.t135;
        this.state.t151 = this.state.t24 & this.state.t32;
        this.state.t151 = this.state.t0 | this.state.t151;
        this.state.t151 = this.state.t89 ^ this.state.t151;
        this.state.t89 = this.state.t2 & ~ this.state.t24;
        this.state.t103 = this.state.t89 & ~ this.state.t135;
        this.state.t103 = this.state.t103 & ~ this.state.t149;
        this.state.t159 = this.state.t89 ^ this.state.t159;
        this.state.t159 = this.state.t32 & ~ this.state.t159;
        this.state.t91 = this.state.t89 | this.state.t24;
        this.state.t115 = this.state.t91 ^ this.state.t135;
        this.state.t103 = this.state.t115 ^ this.state.t103;
        this.state.t89 = this.state.t89 & ~ this.state.t149;
        this.state.t89 = this.state.t93 ^ this.state.t89;
        this.state.t89 = this.state.t32 & this.state.t89;
        this.state.t89 = this.state.t103 ^ this.state.t89;
        this.state.t103 = this.state.t24 & this.state.t2;
        this.state.t93 = this.state.t103 & ~ this.state.t149;
        this.state.t93 = this.state.t107 ^ this.state.t93;
        this.state.t93 = this.state.t32 & ~ this.state.t93;
        this.state.t115 = this.state.t103 & ~ this.state.t135;
        this.state.t115 = this.state.t103 ^ this.state.t115;
        this.state.t95 = this.state.t115 ^ this.state.t95;
        this.state.t95 = this.state.t32 & ~ this.state.t95;
        this.state.t115 = this.state.t115 & ~ this.state.t149;
        this.state.t115 = this.state.t126 ^ this.state.t115;
        this.state.t93 = this.state.t115 ^ this.state.t93;
        this.state.t103 = this.state.t149 | this.state.t103;
        this.state.t103 = this.state.t142 ^ this.state.t103;
        this.state.t159 = this.state.t103 ^ this.state.t159;
        this.state.t103 = this.state.t164 ^ this.state.t24;
        this.state.t142 = this.state.t24 & ~ this.state.t120;
        this.state.t142 = this.state.t150 ^ this.state.t142;
        this.state.t115 = this.state.t24 & this.state.t150;
        this.state.t157 = this.state.t115 ^ this.state.t157;
        this.state.t115 = this.state.t24 & ~ this.state.t135;
        this.state.t140 = this.state.t24 ^ this.state.t140;
        this.state.t126 = this.state.t149 & ~ this.state.t140;
        this.state.t126 = this.state.t107 ^ this.state.t126;
        this.state.t95 = this.state.t126 ^ this.state.t95;
        this.state.t126 = this.state.t24 & ~ this.state.t164;
        this.state.t126 = this.state.t164 ^ this.state.t126;
        this.state.t113 = this.state.t24 & ~ this.state.t113;
        this.state.t113 = this.state.t120 ^ this.state.t113;
        // t107 = t24 & ~t2 and t162 = t24 & ~t107, which is t24 & t2.
        this.state.t107 = this.state.t24 & ~ this.state.t2;
        this.state.t162 = this.state.t24 & ~ this.state.t107;
        this.state.t136 = this.state.t135 | this.state.t162;
        this.state.t136 = this.state.t125 ^ this.state.t136;
        this.state.t136 = this.state.t136 & ~ this.state.t149;
        this.state.t136 = this.state.t140 ^ this.state.t136;
        this.state.t158 = this.state.t136 ^ this.state.t158;
        this.state.t116 = this.state.t162 ^ this.state.t116;
        this.state.t115 = this.state.t162 ^ this.state.t115;
        // t107 & ~t135 XOR t107 leaves t107 & t135, that is t24 & ~t2 & t135.
        this.state.t162 = this.state.t107 & ~ this.state.t135;
        this.state.t162 = this.state.t107 ^ this.state.t162;
        this.state.t136 = this.state.t32 & ~ this.state.t162;
        // t135 | t107 XOR t107 leaves t135 & ~t107; a bit with t135 = 1 and t107 = 0 stays 1, and
        // t107 = 1 gives 0.
        this.state.t140 = this.state.t135 | this.state.t107;
        this.state.t140 = this.state.t107 ^ this.state.t140;
        this.state.t140 = this.state.t149 & ~ this.state.t140;
        this.state.t140 = this.state.t125 ^ this.state.t140;
        this.state.t136 = this.state.t140 ^ this.state.t136;
        this.state.t140 = this.state.t149 | this.state.t107;
        this.state.t140 = this.state.t115 ^ this.state.t140;
        this.state.t140 = this.state.t32 & this.state.t140;
        this.state.t140 = this.state.t162 ^ this.state.t140;
        this.state.t107 = this.state.t135 | this.state.t107;
        this.state.t107 = this.state.t91 ^ this.state.t107;
        this.state.t107 = this.state.t149 | this.state.t107;
        this.state.t107 = this.state.t116 ^ this.state.t107;
        // t107 ends here flipped by t32 and is not rewritten until the second fold of t37, which
        // reads it.
        this.state.t107 = this.state.t107 ^ this.state.t32;
        this.state.t116 = this.state.t24 & ~ this.state.t76;
        this.state.t116 = this.state.t79 ^ this.state.t116;
        this.state.t91 = this.state.t0 | this.state.t116;
        this.state.t91 = this.state.t113 ^ this.state.t91;
        this.state.t116 = this.state.t0 | this.state.t116;
        this.state.t116 = this.state.t76 ^ this.state.t116;
        this.state.t113 = this.state.t24 & ~ this.state.t32;
        this.state.t113 = this.state.t120 ^ this.state.t113;
        this.state.t113 = this.state.t0 | this.state.t113;
        this.state.t113 = this.state.t142 ^ this.state.t113;
        this.state.t79 = this.state.t24 & ~ this.state.t79;
        this.state.t79 = this.state.t164 ^ this.state.t79;
        this.state.t79 = this.state.t0 | this.state.t79;
        this.state.t79 = this.state.t161 ^ this.state.t79;
        // t24 & ~t32 XOR t32 leaves t24 | t32: a bit with t32 = 1 gives 1 ^ 0 = 1, and t32 = 0
        // gives t24.
        this.state.t161 = this.state.t24 & ~ this.state.t32;
        this.state.t161 = this.state.t32 ^ this.state.t161;
        this.state.t164 = this.state.t161 & ~ this.state.t0;
        this.state.t164 = this.state.t24 ^ this.state.t164;
        this.state.t161 = this.state.t0 | this.state.t161;
        this.state.t76 = this.state.t24 & this.state.t76;
        this.state.t76 = this.state.t32 ^ this.state.t76;
        this.state.t161 = this.state.t76 ^ this.state.t161;
        this.state.t142 = this.state.t0 | this.state.t76;
        this.state.t142 = this.state.t103 ^ this.state.t142;
        this.state.t120 = this.state.t24 & ~ this.state.t32;
        this.state.t120 = this.state.t0 | this.state.t120;
        this.state.t120 = this.state.t126 ^ this.state.t120;
        this.state.t150 = this.state.t24 & this.state.t150;
        this.state.t150 = this.state.t16 ^ this.state.t150;
        this.state.t150 = this.state.t0 & this.state.t150;
        this.state.t150 = this.state.t103 ^ this.state.t150;
        // t87's entry value is flipped by t163, widened by t57, flipped by t108, masked by t27 and
        // flipped by t75 before the fold into t44, its only write.
        this.state.t87 = this.state.t163 ^ this.state.t87;
        this.state.t87 = this.state.t57 | this.state.t87;
        this.state.t87 = this.state.t108 ^ this.state.t87;
        this.state.t87 = this.state.t87 & this.state.t27;
        this.state.t87 = this.state.t75 ^ this.state.t87;
        this.state.t44 = this.state.t87 ^ this.state.t44;
        // These steps derive pairs of t44 and t6: t87 = t44 & ~t6, t75 = t6 & ~t44, t103 = t44 ^
        // t6, t162 = t44 & t6, t115 = t6 & ~t44, t67 = t6 | t44, with t28 and t36 masks added to
        // each.
        this.state.t87 = this.state.t44 & ~ this.state.t6;
        this.state.t75 = this.state.t6 & ~ this.state.t44;
        this.state.t108 = this.state.t75 & ~ this.state.t28;
        this.state.t108 = this.state.t75 ^ this.state.t108;
        this.state.t108 = this.state.t108 & ~ this.state.t36;
        this.state.t75 = this.state.t75 & ~ this.state.t28;
        this.state.t75 = this.state.t87 ^ this.state.t75;
        this.state.t163 = this.state.t75 & ~ this.state.t36;
        this.state.t75 = this.state.t75 & ~ this.state.t36;
        this.state.t103 = this.state.t44 ^ this.state.t6;
        this.state.t126 = this.state.t103 & ~ this.state.t28;
        this.state.t162 = this.state.t44 & this.state.t6;
        this.state.t115 = this.state.t6 & ~ this.state.t162;
        this.state.t71 = this.state.t115 ^ this.state.t71;
        this.state.t125 = this.state.t28 | this.state.t115;
        this.state.t125 = this.state.t87 ^ this.state.t125;
        this.state.t125 = this.state.t125 ^ this.state.t36;
        this.state.t111 = this.state.t115 ^ this.state.t111;
        this.state.t134 = this.state.t111 & ~ this.state.t36;
        this.state.t75 = this.state.t111 ^ this.state.t75;
        this.state.t13 = this.state.t162 ^ this.state.t13;
        this.state.t160 = this.state.t13 ^ this.state.t160;
        this.state.t92 = this.state.t162 & ~ this.state.t28;
        this.state.t92 = this.state.t92 & ~ this.state.t36;
        this.state.t92 = this.state.t115 ^ this.state.t92;
        this.state.t115 = this.state.t28 | this.state.t162;
        this.state.t67 = this.state.t6 | this.state.t44;
        this.state.t114 = this.state.t67 & ~ this.state.t28;
        // t28 | t67 XOR t67 leaves t28 & ~t67, and the next step flips it by t36.
        this.state.t123 = this.state.t28 | this.state.t67;
        this.state.t123 = this.state.t67 ^ this.state.t123;
        this.state.t123 = this.state.t123 ^ this.state.t36;
        this.state.t59 = this.state.t28 | this.state.t67;
        this.state.t59 = this.state.t87 ^ this.state.t59;
        this.state.t72 = this.state.t59 ^ this.state.t72;
        this.state.t59 = this.state.t67 & ~ this.state.t28;
        this.state.t59 = this.state.t162 ^ this.state.t59;
        this.state.t59 = this.state.t59 & ~ this.state.t36;
        this.state.t87 = this.state.t67 & ~ this.state.t6;
        this.state.t163 = this.state.t87 ^ this.state.t163;
        this.state.t126 = this.state.t87 ^ this.state.t126;
        this.state.t128 = this.state.t126 ^ this.state.t128;
        this.state.t126 = this.state.t36 & ~ this.state.t126;
        this.state.t126 = this.state.t111 ^ this.state.t126;
        this.state.t111 = this.state.t28 | this.state.t87;
        this.state.t111 = this.state.t162 ^ this.state.t111;
        this.state.t134 = this.state.t111 ^ this.state.t134;
        this.state.t114 = this.state.t87 ^ this.state.t114;
        this.state.t114 = this.state.t36 | this.state.t114;
        this.state.t114 = this.state.t13 ^ this.state.t114;
        this.state.t67 = this.state.t28 | this.state.t67;
        this.state.t67 = this.state.t103 ^ this.state.t67;
        this.state.t59 = this.state.t67 ^ this.state.t59;
        // t48 is replaced by t78 & t48 from its earlier value, flipped by t69; t86 = t131 ^ (t48 |
        // t86) is then folded into t1, its only write.
        this.state.t48 = this.state.t78 & this.state.t48;
        this.state.t48 = this.state.t69 ^ this.state.t48;
        this.state.t86 = this.state.t48 | this.state.t86;
        this.state.t86 = this.state.t131 ^ this.state.t86;
        this.state.t1 = this.state.t86 ^ this.state.t1;
        // t86 = t17 & t1 and t131 = t17 & ~t86, which is t17 & ~t1; t131 is then widened by t25
        // and masked by t33.
        this.state.t86 = this.state.t17 & this.state.t1;
        this.state.t131 = this.state.t17 & ~ this.state.t86;
        this.state.t131 = this.state.t25 | this.state.t131;
        this.state.t131 = this.state.t33 & this.state.t131;
        this.state.t73 = this.state.t86 ^ this.state.t73;
        this.state.t73 = this.state.t33 & ~ this.state.t73;
        this.state.t133 = this.state.t73 ^ this.state.t133;
        this.state.t133 = this.state.t63 | this.state.t133;
        // t86 & ~t25 XOR t86 leaves t86 & t25, that is t17 & t1 & t25; t86 and t73 then split it
        // by t33.
        this.state.t73 = this.state.t86 & ~ this.state.t25;
        this.state.t73 = this.state.t86 ^ this.state.t73;
        this.state.t86 = this.state.t33 & this.state.t73;
        this.state.t73 = this.state.t33 & ~ this.state.t73;
        // t48 = t1 ^ t17 gives t69 = t25 | t48, and the pair after it leaves t78 = t25 & ~t48. For
        // t1 = 1, t17 = 0 and t25 = 1, t48 = 1, t69 = 1 and t78 = 0.
        this.state.t48 = this.state.t1 ^ this.state.t17;
        this.state.t69 = this.state.t25 | this.state.t48;
        this.state.t78 = this.state.t25 | this.state.t48;
        this.state.t78 = this.state.t48 ^ this.state.t78;
        this.state.t78 = this.state.t33 & ~ this.state.t78;
        this.state.t67 = this.state.t48 & ~ this.state.t25;
        this.state.t67 = this.state.t48 ^ this.state.t67;
        this.state.t86 = this.state.t67 ^ this.state.t86;
        this.state.t131 = this.state.t67 ^ this.state.t131;
        this.state.t85 = this.state.t48 ^ this.state.t85;
        this.state.t78 = this.state.t85 ^ this.state.t78;
        this.state.t78 = this.state.t9 | this.state.t78;
        this.state.t78 = this.state.t131 ^ this.state.t78;
        this.state.t78 = this.state.t63 | this.state.t78;
        this.state.t131 = this.state.t33 & this.state.t85;
        this.state.t85 = this.state.t85 & ~ this.state.t33;
        this.state.t48 = this.state.t25 | this.state.t48;
        this.state.t48 = this.state.t1 ^ this.state.t48;
        this.state.t67 = this.state.t1 & ~ this.state.t17;
        this.state.t67 = this.state.t67 ^ this.state.t25;
        this.state.t85 = this.state.t67 ^ this.state.t85;
        this.state.t103 = this.state.t25 | this.state.t1;
        this.state.t103 = this.state.t33 & ~ this.state.t103;
        this.state.t103 = this.state.t48 ^ this.state.t103;
        this.state.t103 = this.state.t103 & ~ this.state.t9;
        this.state.t48 = this.state.t1 | this.state.t17;
        this.state.t13 = this.state.t33 & this.state.t48;
        this.state.t13 = this.state.t67 ^ this.state.t13;
        this.state.t103 = this.state.t13 ^ this.state.t103;
        this.state.t48 = this.state.t48 & ~ this.state.t17;
        this.state.t131 = this.state.t48 ^ this.state.t131;
        this.state.t131 = this.state.t9 | this.state.t131;
        this.state.t131 = this.state.t86 ^ this.state.t131;
        this.state.t131 = this.state.t63 & this.state.t131;
        // t65 = t97 ^ (t1 | t65) from entry values is folded into t60, its only write; the steps
        // below mask many t28 and t36 words with t60.
        this.state.t65 = this.state.t1 | this.state.t65;
        this.state.t65 = this.state.t97 ^ this.state.t65;
        this.state.t60 = this.state.t65 ^ this.state.t60;
        this.state.t65 = this.state.t38 | this.state.t60;
        this.state.t128 = this.state.t60 & ~ this.state.t128;
        this.state.t128 = this.state.t75 ^ this.state.t128;
        this.state.t71 = this.state.t60 & this.state.t71;
        this.state.t71 = this.state.t108 ^ this.state.t71;
        this.state.t71 = this.state.t71 | this.state.t52;
        this.state.t108 = this.state.t60 & ~ this.state.t22;
        this.state.t75 = this.state.t22 | this.state.t108;
        this.state.t94 = this.state.t60 & ~ this.state.t94;
        this.state.t94 = this.state.t134 ^ this.state.t94;
        this.state.t115 = this.state.t60 & ~ this.state.t115;
        this.state.t115 = this.state.t163 ^ this.state.t115;
        this.state.t115 = this.state.t52 | this.state.t115;
        this.state.t163 = this.state.t22 | this.state.t60;
        this.state.t92 = this.state.t60 & this.state.t92;
        this.state.t92 = this.state.t125 ^ this.state.t92;
        this.state.t71 = this.state.t92 ^ this.state.t71;
        // This is the only write to t3; steps below this line see the folded word.
        this.state.t3 = this.state.t71 ^ this.state.t3;
        this.state.t59 = this.state.t60 & ~ this.state.t59;
        this.state.t59 = this.state.t126 ^ this.state.t59;
        this.state.t115 = this.state.t59 ^ this.state.t115;
        this.state.t115 = this.state.t115 ^ this.state.t17;
        // t59 = t60 & t22, t126 = t22 & ~t60, and t92 = t22 & ~t126, which is t22 & t60.
        this.state.t59 = this.state.t60 & this.state.t22;
        this.state.t126 = this.state.t22 & ~ this.state.t60;
        this.state.t71 = this.state.t38 & ~ this.state.t126;
        this.state.t92 = this.state.t22 & ~ this.state.t126;
        this.state.t72 = this.state.t60 & this.state.t72;
        this.state.t72 = this.state.t123 ^ this.state.t72;
        this.state.t72 = this.state.t52 | this.state.t72;
        this.state.t72 = this.state.t94 ^ this.state.t72;
        this.state.t23 = this.state.t72 ^ this.state.t23;
        this.state.t160 = this.state.t60 & this.state.t160;
        this.state.t160 = this.state.t114 ^ this.state.t160;
        this.state.t160 = this.state.t160 & ~ this.state.t52;
        this.state.t160 = this.state.t128 ^ this.state.t160;
        // t5 is written only here; the t21 steps near the top read its entry value, while the t27,
        // t84 and second t37 steps read this one.
        this.state.t5 = this.state.t160 ^ this.state.t5;
        this.state.t160 = this.state.t60 ^ this.state.t22;
        this.state.t127 = this.state.t1 | this.state.t127;
        this.state.t127 = this.state.t80 ^ this.state.t127;
        // t10 is the entry t10 flipped by t80 ^ (t1 | t127) with the entry t127 and t80; t10 is
        // written only here and later masks t134, t64 and t123.
        this.state.t10 = this.state.t127 ^ this.state.t10;
        this.state.t127 = this.state.t1 & ~ this.state.t25;
        this.state.t127 = this.state.t17 ^ this.state.t127;
        this.state.t73 = this.state.t127 ^ this.state.t73;
        // t25 | t1 XOR t1 leaves t25 & ~t1.
        this.state.t127 = this.state.t25 | this.state.t1;
        this.state.t127 = this.state.t1 ^ this.state.t127;
        this.state.t80 = this.state.t33 & ~ this.state.t127;
        this.state.t80 = this.state.t69 ^ this.state.t80;
        this.state.t80 = this.state.t9 | this.state.t80;
        this.state.t137 = this.state.t1 | this.state.t137;
        this.state.t137 = this.state.t152 ^ this.state.t137;
        this.state.t8 = this.state.t137 ^ this.state.t8;
        // t8 is written only here and gates words from the t24 and t32 steps (t151, t157, t76,
        // t120, t161, t164, t110) by AND or AND-NOT before they fold into t41, t27, t31 and t84.
        // Each of these four is written only in its fold, so reads above see entry values and
        // reads below see folded words.
        this.state.t151 = this.state.t8 & this.state.t151;
        this.state.t151 = this.state.t116 ^ this.state.t151;
        this.state.t151 = this.state.t62 & this.state.t151;
        this.state.t157 = this.state.t8 & this.state.t157;
        this.state.t157 = this.state.t79 ^ this.state.t157;
        this.state.t157 = this.state.t157 | this.state.t62;
        this.state.t76 = this.state.t8 & this.state.t76;
        this.state.t76 = this.state.t139 ^ this.state.t76;
        this.state.t76 = this.state.t62 | this.state.t76;
        this.state.t120 = this.state.t8 & this.state.t120;
        this.state.t120 = this.state.t91 ^ this.state.t120;
        this.state.t120 = this.state.t120 & ~ this.state.t62;
        this.state.t161 = this.state.t8 & this.state.t161;
        this.state.t161 = this.state.t113 ^ this.state.t161;
        this.state.t76 = this.state.t161 ^ this.state.t76;
        this.state.t41 = this.state.t76 ^ this.state.t41;
        this.state.t164 = this.state.t8 & ~ this.state.t164;
        this.state.t164 = this.state.t142 ^ this.state.t164;
        this.state.t157 = this.state.t164 ^ this.state.t157;
        this.state.t27 = this.state.t157 ^ this.state.t27;
        // t5 & ~t27 XOR t5 leaves t5 & t27.
        this.state.t157 = this.state.t5 & ~ this.state.t27;
        this.state.t157 = this.state.t5 ^ this.state.t157;
        this.state.t142 = this.state.t27 | this.state.t5;
        this.state.t76 = this.state.t5 ^ this.state.t27;
        this.state.t161 = this.state.t5 & ~ this.state.t27;
        this.state.t151 = this.state.t164 ^ this.state.t151;
        this.state.t31 = this.state.t151 ^ this.state.t31;
        this.state.t110 = this.state.t8 & this.state.t110;
        this.state.t110 = this.state.t150 ^ this.state.t110;
        this.state.t120 = this.state.t110 ^ this.state.t120;
        // With t84 folded, t120 = t5 | t84 and t110 = t5 & ~t84; both combine the two new words.
        this.state.t84 = this.state.t120 ^ this.state.t84;
        this.state.t120 = this.state.t5 | this.state.t84;
        this.state.t110 = this.state.t5 & ~ this.state.t84;
        // t64's entry value loses its t1 bits and is flipped by t145's entry value, then folded
        // into t58, its only write.
        this.state.t64 = this.state.t64 & ~ this.state.t1;
        this.state.t64 = this.state.t145 ^ this.state.t64;
        this.state.t58 = this.state.t64 ^ this.state.t58;
        // Pairs of t58 and t34 drive the t26 steps: t145 = t34 ^ t58, t151 = t34 & ~t58, t164 =
        // t58 | t151 (that is t58 | t34), t113 = t34 | t58, t91 = t58 & ~t34, and t139 = t58 &
        // ~t91, which is t58 & t34.
        this.state.t64 = this.state.t42 & this.state.t58;
        this.state.t145 = this.state.t34 ^ this.state.t58;
        this.state.t150 = this.state.t42 & this.state.t145;
        this.state.t151 = this.state.t34 & ~ this.state.t58;
        this.state.t164 = this.state.t58 | this.state.t151;
        this.state.t113 = this.state.t34 | this.state.t58;
        this.state.t91 = this.state.t58 & ~ this.state.t34;
        this.state.t139 = this.state.t58 & ~ this.state.t91;
        this.state.t79 = this.state.t50 & ~ this.state.t91;
        this.state.t116 = this.state.t1 & ~ this.state.t25;
        this.state.t137 = this.state.t116 & ~ this.state.t33;
        this.state.t137 = this.state.t9 | this.state.t137;
        this.state.t137 = this.state.t85 ^ this.state.t137;
        this.state.t133 = this.state.t137 ^ this.state.t133;
        // t40 is written only here and masks four words, three of which go into the second folds
        // of t15, t37 and t19.
        this.state.t40 = this.state.t133 ^ this.state.t40;
        this.state.t140 = this.state.t40 & ~ this.state.t140;
        this.state.t140 = this.state.t136 ^ this.state.t140;
        this.state.t15 = this.state.t140 ^ this.state.t15;
        this.state.t140 = this.state.t15 & ~ this.state.t23;
        this.state.t136 = this.state.t31 | this.state.t15;
        this.state.t133 = this.state.t15 & this.state.t23;
        this.state.t89 = this.state.t40 & ~ this.state.t89;
        this.state.t89 = this.state.t158 ^ this.state.t89;
        this.state.t89 = this.state.t89 ^ this.state.t1;
        this.state.t158 = this.state.t89 & this.state.t115;
        this.state.t95 = this.state.t40 & ~ this.state.t95;
        this.state.t95 = this.state.t107 ^ this.state.t95;
        this.state.t37 = this.state.t95 ^ this.state.t37;
        this.state.t95 = this.state.t37 & ~ this.state.t5;
        this.state.t107 = this.state.t5 | this.state.t37;
        this.state.t93 = this.state.t40 & this.state.t93;
        this.state.t93 = this.state.t159 ^ this.state.t93;
        this.state.t19 = this.state.t93 ^ this.state.t19;
        this.state.t93 = this.state.t19 & ~ this.state.t27;
        this.state.t159 = this.state.t27 | this.state.t19;
        this.state.t116 = this.state.t33 & this.state.t116;
        this.state.t116 = this.state.t127 ^ this.state.t116;
        this.state.t116 = this.state.t9 | this.state.t116;
        this.state.t116 = this.state.t73 ^ this.state.t116;
        this.state.t131 = this.state.t116 ^ this.state.t131;
        // t26 is written only here; its one earlier read saw the entry value, and the large block
        // below masks many words with this fold.
        this.state.t26 = this.state.t131 ^ this.state.t26;
        this.state.t131 = this.state.t26 & ~ this.state.t113;
        this.state.t131 = this.state.t42 & this.state.t131;
        this.state.t73 = this.state.t26 & ~ this.state.t58;
        this.state.t73 = this.state.t42 | this.state.t73;
        this.state.t113 = this.state.t113 ^ this.state.t26;
        this.state.t131 = this.state.t113 ^ this.state.t131;
        this.state.t127 = this.state.t26 & this.state.t34;
        this.state.t127 = this.state.t58 ^ this.state.t127;
        this.state.t127 = this.state.t42 & this.state.t127;
        this.state.t137 = this.state.t26 & ~ this.state.t91;
        this.state.t137 = this.state.t151 ^ this.state.t137;
        this.state.t85 = this.state.t42 & this.state.t137;
        this.state.t85 = this.state.t139 ^ this.state.t85;
        this.state.t152 = this.state.t26 & this.state.t164;
        this.state.t152 = this.state.t34 ^ this.state.t152;
        this.state.t64 = this.state.t152 ^ this.state.t64;
        this.state.t64 = this.state.t50 & this.state.t64;
        // t152 = t135 | t26 gives t69 = t2 | t135 | t26, and the same OR again followed by XOR
        // with t26 leaves t152 = (t2 | t135) & ~t26.
        this.state.t152 = this.state.t135 | this.state.t26;
        this.state.t69 = this.state.t2 | this.state.t152;
        this.state.t152 = this.state.t2 | this.state.t152;
        this.state.t152 = this.state.t26 ^ this.state.t152;
        this.state.t128 = this.state.t26 & ~ this.state.t34;
        this.state.t128 = this.state.t145 ^ this.state.t128;
        this.state.t114 = this.state.t42 & this.state.t128;
        this.state.t128 = this.state.t128 & ~ this.state.t42;
        this.state.t72 = this.state.t26 & ~ this.state.t139;
        this.state.t72 = this.state.t58 ^ this.state.t72;
        this.state.t94 = this.state.t26 & this.state.t135;
        this.state.t123 = this.state.t94 & ~ this.state.t34;
        this.state.t123 = this.state.t118 ^ this.state.t123;
        this.state.t123 = this.state.t123 & ~ this.state.t105;
        this.state.t125 = this.state.t94 & ~ this.state.t2;
        this.state.t134 = this.state.t94 ^ this.state.t2;
        this.state.t134 = this.state.t134 | this.state.t34;
        this.state.t134 = this.state.t94 ^ this.state.t134;
        this.state.t134 = this.state.t105 | this.state.t134;
        // t26 & ~t91 XOR t91 leaves t91 | t26, where t91 is t58 & ~t34.
        this.state.t97 = this.state.t26 & ~ this.state.t91;
        this.state.t97 = this.state.t91 ^ this.state.t97;
        this.state.t97 = this.state.t97 & ~ this.state.t42;
        this.state.t97 = this.state.t137 ^ this.state.t97;
        this.state.t79 = this.state.t97 ^ this.state.t79;
        this.state.t97 = this.state.t135 ^ this.state.t26;
        this.state.t69 = this.state.t97 ^ this.state.t69;
        this.state.t137 = this.state.t34 & this.state.t69;
        this.state.t137 = this.state.t105 | this.state.t137;
        this.state.t69 = this.state.t34 & ~ this.state.t69;
        this.state.t86 = this.state.t2 | this.state.t97;
        this.state.t48 = this.state.t86 | this.state.t34;
        this.state.t48 = this.state.t152 ^ this.state.t48;
        this.state.t134 = this.state.t48 ^ this.state.t134;
        this.state.t134 = this.state.t10 & this.state.t134;
        this.state.t86 = this.state.t86 & ~ this.state.t34;
        this.state.t48 = this.state.t26 & ~ this.state.t135;
        this.state.t96 = this.state.t48 ^ this.state.t96;
        this.state.t96 = this.state.t96 & ~ this.state.t105;
        this.state.t152 = this.state.t48 ^ this.state.t2;
        this.state.t48 = this.state.t26 & ~ this.state.t48;
        this.state.t48 = this.state.t2 | this.state.t48;
        this.state.t48 = this.state.t94 ^ this.state.t48;
        this.state.t48 = this.state.t34 & ~ this.state.t48;
        this.state.t48 = this.state.t97 ^ this.state.t48;
        // t26 & t91 XOR t91 leaves t91 & ~t26.
        this.state.t13 = this.state.t26 & this.state.t91;
        this.state.t13 = this.state.t91 ^ this.state.t13;
        this.state.t13 = this.state.t42 & ~ this.state.t13;
        this.state.t13 = this.state.t113 ^ this.state.t13;
        this.state.t64 = this.state.t13 ^ this.state.t64;
        this.state.t13 = this.state.t26 & ~ this.state.t34;
        this.state.t13 = this.state.t58 ^ this.state.t13;
        this.state.t128 = this.state.t13 ^ this.state.t128;
        this.state.t128 = this.state.t50 & ~ this.state.t128;
        this.state.t113 = this.state.t42 & ~ this.state.t13;
        this.state.t113 = this.state.t72 ^ this.state.t113;
        this.state.t113 = this.state.t50 & this.state.t113;
        // t26 & ~t145 XOR t145 leaves t145 | t26, where t145 is t34 ^ t58.
        this.state.t72 = this.state.t26 & ~ this.state.t145;
        this.state.t72 = this.state.t145 ^ this.state.t72;
        this.state.t150 = this.state.t72 ^ this.state.t150;
        this.state.t150 = this.state.t50 & ~ this.state.t150;
        this.state.t150 = this.state.t85 ^ this.state.t150;
        // OR with t4 here, and likewise for t145, t72 and t114 below, decides how t4 gates the
        // last four folds: a bit with t4 = 1 flips t7 exactly when t113 is 0 and t21 exactly when
        // t128 is 0, while t57 then takes only t79 and t47 only t64.
        this.state.t150 = this.state.t4 | this.state.t150;
        this.state.t72 = this.state.t42 & ~ this.state.t72;
        this.state.t85 = this.state.t26 & ~ this.state.t151;
        this.state.t85 = this.state.t145 ^ this.state.t85;
        this.state.t85 = this.state.t42 | this.state.t85;
        this.state.t85 = this.state.t13 ^ this.state.t85;
        this.state.t113 = this.state.t85 ^ this.state.t113;
        this.state.t150 = this.state.t113 ^ this.state.t150;
        // Second fold of t7; t136 = t7 & t136 right after reads this new value.
        this.state.t7 = this.state.t150 ^ this.state.t7;
        this.state.t136 = this.state.t7 & this.state.t136;
        this.state.t150 = this.state.t26 & ~ this.state.t34;
        this.state.t150 = this.state.t139 ^ this.state.t150;
        // t42 & ~t150 XOR t150 leaves t150 | t42.
        this.state.t139 = this.state.t42 & ~ this.state.t150;
        this.state.t139 = this.state.t150 ^ this.state.t139;
        this.state.t150 = this.state.t26 & this.state.t58;
        this.state.t150 = this.state.t145 ^ this.state.t150;
        this.state.t145 = this.state.t42 & this.state.t150;
        this.state.t145 = this.state.t34 ^ this.state.t145;
        this.state.t145 = this.state.t50 & this.state.t145;
        this.state.t145 = this.state.t127 ^ this.state.t145;
        this.state.t145 = this.state.t4 | this.state.t145;
        this.state.t73 = this.state.t150 ^ this.state.t73;
        this.state.t128 = this.state.t73 ^ this.state.t128;
        this.state.t145 = this.state.t128 ^ this.state.t145;
        this.state.t21 = this.state.t145 ^ this.state.t21;
        // t145 = t37 & ~t21 and t128 = t37 & ~t145, which is t37 & t21; both read the new t21 and
        // the second fold of t37.
        this.state.t145 = this.state.t37 & ~ this.state.t21;
        this.state.t128 = this.state.t37 & ~ this.state.t145;
        this.state.t107 = this.state.t145 ^ this.state.t107;
        this.state.t107 = this.state.t107 & ~ this.state.t84;
        this.state.t107 = this.state.t21 ^ this.state.t107;
        this.state.t73 = this.state.t5 | this.state.t145;
        this.state.t73 = this.state.t37 ^ this.state.t73;
        this.state.t73 = this.state.t84 | this.state.t73;
        this.state.t150 = this.state.t5 | this.state.t145;
        this.state.t127 = this.state.t145 & ~ this.state.t5;
        this.state.t113 = this.state.t21 & ~ this.state.t37;
        this.state.t85 = this.state.t5 | this.state.t113;
        this.state.t13 = this.state.t5 | this.state.t113;
        this.state.t13 = this.state.t128 ^ this.state.t13;
        this.state.t128 = this.state.t37 | this.state.t113;
        this.state.t85 = this.state.t128 ^ this.state.t85;
        this.state.t85 = this.state.t84 | this.state.t85;
        this.state.t128 = this.state.t128 & ~ this.state.t5;
        this.state.t128 = this.state.t21 ^ this.state.t128;
        this.state.t85 = this.state.t128 ^ this.state.t85;
        this.state.t113 = this.state.t113 & ~ this.state.t5;
        this.state.t113 = this.state.t145 ^ this.state.t113;
        this.state.t110 = this.state.t113 ^ this.state.t110;
        this.state.t113 = this.state.t37 | this.state.t21;
        this.state.t95 = this.state.t113 ^ this.state.t95;
        this.state.t113 = this.state.t84 & ~ this.state.t95;
        this.state.t113 = this.state.t21 ^ this.state.t113;
        this.state.t73 = this.state.t95 ^ this.state.t73;
        this.state.t95 = this.state.t21 ^ this.state.t5;
        this.state.t145 = this.state.t95 | this.state.t84;
        this.state.t145 = this.state.t127 ^ this.state.t145;
        this.state.t95 = this.state.t95 | this.state.t84;
        this.state.t95 = this.state.t13 ^ this.state.t95;
        this.state.t13 = this.state.t21 ^ this.state.t37;
        this.state.t150 = this.state.t13 ^ this.state.t150;
        this.state.t120 = this.state.t150 ^ this.state.t120;
        this.state.t150 = this.state.t26 & this.state.t164;
        this.state.t72 = this.state.t150 ^ this.state.t72;
        this.state.t72 = this.state.t50 & this.state.t72;
        this.state.t72 = this.state.t131 ^ this.state.t72;
        this.state.t72 = this.state.t72 & ~ this.state.t4;
        this.state.t72 = this.state.t79 ^ this.state.t72;
        // Second fold of t57; the words after it pair the new t57 with the folded t41 and t3, with
        // t72 and t79 both t57 & ~t41, and t131, t150 and t128 all t57 & t41.
        this.state.t57 = this.state.t72 ^ this.state.t57;
        this.state.t72 = this.state.t57 & ~ this.state.t41;
        this.state.t79 = this.state.t57 & ~ this.state.t41;
        this.state.t131 = this.state.t57 & this.state.t41;
        this.state.t150 = this.state.t57 & this.state.t41;
        this.state.t13 = this.state.t57 & this.state.t3;
        this.state.t127 = this.state.t41 ^ this.state.t57;
        this.state.t127 = this.state.t3 & this.state.t127;
        this.state.t128 = this.state.t57 & this.state.t41;
        this.state.t164 = this.state.t26 & this.state.t164;
        this.state.t164 = this.state.t151 ^ this.state.t164;
        this.state.t114 = this.state.t164 ^ this.state.t114;
        this.state.t114 = this.state.t50 & ~ this.state.t114;
        this.state.t114 = this.state.t139 ^ this.state.t114;
        this.state.t114 = this.state.t114 & ~ this.state.t4;
        this.state.t114 = this.state.t64 ^ this.state.t114;
        // t114 = t64 ^ (~t4 & (t139 ^ (t50 & ~(t164 ^ t114)))) is folded into t47, its only write.
        this.state.t47 = this.state.t114 ^ this.state.t47;
        // t114 = t135 & ~t26 and t64 = t114 | t26, which is t135 | t26; t139 then is t135 ^ ((t135
        // | t26) & ~t2).
        this.state.t114 = this.state.t135 & ~ this.state.t26;
        this.state.t64 = this.state.t114 | this.state.t26;
        this.state.t139 = this.state.t64 & ~ this.state.t2;
        this.state.t139 = this.state.t135 ^ this.state.t139;
        this.state.t86 = this.state.t139 ^ this.state.t86;
        this.state.t137 = this.state.t86 ^ this.state.t137;
        this.state.t134 = this.state.t137 ^ this.state.t134;
        // t134 collects t86, t137 and its earlier form, and is flipped by t25, which has held its
        // one folded value since the start.
        this.state.t134 = this.state.t134 ^ this.state.t25;
        // t137 and t164 both become t115 | t134, and t86 and t151 both become t134 & ~t115.
        this.state.t137 = this.state.t115 | this.state.t134;
        this.state.t86 = this.state.t134 & ~ this.state.t115;
        this.state.t164 = this.state.t115 | this.state.t134;
        this.state.t151 = this.state.t134 & ~ this.state.t115;
        this.state.t69 = this.state.t139 ^ this.state.t69;
        this.state.t64 = this.state.t64 & ~ this.state.t2;
        this.state.t64 = this.state.t64 & ~ this.state.t34;
        this.state.t64 = this.state.t125 ^ this.state.t64;
        this.state.t64 = this.state.t10 & ~ this.state.t64;
        this.state.t141 = this.state.t114 ^ this.state.t141;
        this.state.t141 = this.state.t141 | this.state.t34;
        this.state.t141 = this.state.t2 ^ this.state.t141;
        this.state.t141 = this.state.t105 | this.state.t141;
        this.state.t125 = this.state.t2 | this.state.t114;
        this.state.t125 = this.state.t135 ^ this.state.t125;
        this.state.t91 = this.state.t34 & this.state.t125;
        this.state.t91 = this.state.t152 ^ this.state.t91;
        this.state.t91 = this.state.t91 & ~ this.state.t105;
        this.state.t91 = this.state.t48 ^ this.state.t91;
        this.state.t125 = this.state.t125 & ~ this.state.t34;
        this.state.t125 = this.state.t97 ^ this.state.t125;
        this.state.t141 = this.state.t125 ^ this.state.t141;
        // t114 & ~t2 XOR t114 leaves t114 & t2, that is t135 & ~t26 & t2.
        this.state.t125 = this.state.t114 & ~ this.state.t2;
        this.state.t125 = this.state.t114 ^ this.state.t125;
        this.state.t125 = this.state.t34 & this.state.t125;
        this.state.t125 = this.state.t118 ^ this.state.t125;
        this.state.t123 = this.state.t125 ^ this.state.t123;
        this.state.t123 = this.state.t10 & ~ this.state.t123;
        this.state.t123 = this.state.t91 ^ this.state.t123;
        // t123's word is folded into t39, its only write; the steps after it pair t39 with the
        // folded t31.
        this.state.t39 = this.state.t123 ^ this.state.t39;
        // t123 and t125 both become t39 & ~t31, t91 becomes t31 ^ t39, and t118 and t48 both
        // become t39 & t31.
        this.state.t123 = this.state.t39 & ~ this.state.t31;
        this.state.t91 = this.state.t31 ^ this.state.t39;
        this.state.t125 = this.state.t39 & ~ this.state.t31;
        this.state.t118 = this.state.t39 & this.state.t31;
        this.state.t48 = this.state.t39 & this.state.t31;
        // t67 ends as t97 ^ (t2 | t114) with t97 = t135 ^ t26 and t114 = t135 & ~t26: for t135 =
        // 1, t26 = 0 and t2 = 0 the OR is 1, t97 is 1 and t67 is 0; for t135 = 0, t26 = 1 and t2 =
        // 0 the OR is 0 and t67 is 1.
        this.state.t67 = this.state.t2 | this.state.t114;
        this.state.t67 = this.state.t97 ^ this.state.t67;
    }

}
