/*
 * Applies one fixed, in-place update to the words of the CipherState it holds. permute reads and
 * rewrites dozens of numbered fields using only assignment, AND, OR, XOR and NOT, with no loops,
 * branches or array access. The work runs as a chain of stages. Each stage builds temporaries from
 * a few words and folds its result into one word with ^= (for example w43, w121, w9, w29, w61,
 * w55, w12, w30, w60, w0, w6). That updated word then feeds later stages. Many fields are also
 * reused as scratch space, so a word's meaning depends on where it sits in the sequence, and most
 * lines cannot be reordered without changing the result.
 */
package unnamed;

final class RoundTransform implements BlockTransform
{
   /**
    * The reference is shared, not copied: every change made by permute is visible to anyone else
    * holding the same CipherState.
    */
   private CipherState state;

   /**
    * A null state is accepted here, but the first field access in permute then throws
    * NullPointerException.
    */
   RoundTransform(CipherState s)
   {
      state = s;
   }

   // Bitsliced boolean circuit over the shared state words; the byte arrays are not used here.
   @Override
   public final void permute(byte[] data, byte[] out)
      {
        // Per bit, w67 becomes (((w67 AND NOT w34) XOR w139) OR w105) XOR w69, because each
        // compound assignment works on the value the previous line left. Example for one bit with
        // w67=1, w34=0, w139=1, w105=0, w69=0: 1 AND 1 = 1, XOR 1 = 0, OR 0 = 0, XOR 0 = 0.
        // Bitwise operators never mix bit positions, so every bit traces the same way.
        state.w67 &= ~state.w34;
        state.w67 ^= state.w139;
        state.w67 |= state.w105;
        state.w67 ^= state.w69;
        // The finished w67 goes into w64, and the new w64 into w45; later stages read w45 as a
        // mask, and w45 is updated again near the end.
        state.w64 ^= state.w67;
        state.w45 ^= state.w64;
        // w2 and w34 are read here with their values on entry. w34 changes by XOR in the w29 stage
        // and w2 after the w53 stage, and reads after those points see the new values.
        state.w114 |= state.w2;
        state.w114 ^= state.w94;
        state.w114 |= state.w34;
        state.w114 ^= state.w152;
        state.w96 ^= state.w114;
        // If a bit of w10 is 0, the AND clears the w114 contribution there, so w96 equals w141
        // after the next XOR and w43 absorbs w141 alone.
        state.w96 &= state.w10;
        state.w96 ^= state.w141;
        state.w43 ^= state.w96;
        // w116 is folded into w78 and that sum into w30. w78 is reused as a temporary right after,
        // so the accumulated value survives only in w30.
        state.w78 ^= state.w116;
        state.w30 ^= state.w78;
        // Up to the update of w121, this stage combines w30 and w0 in several ways: AND here, OR
        // into w97, AND-NOT into w18 and w147, and XOR into w97 later. Each result is then mixed
        // with w62, w54 and w38.
        state.w78 = state.w30 & state.w0;
        state.w116 = state.w62 & ~(state.w78);
        state.w96 = state.w62 & state.w78;
        state.w141 = state.w62 & state.w78;
        state.w141 = state.w54 & ~(state.w141);
        state.w114 = state.w54 & state.w78;
        // Because w78 is w30 AND w0, w0 AND NOT w78 reduces to w0 AND NOT w30. Example: w0=1,
        // w30=1 gives w78=1 and w152=0, while w0=1, w30=0 gives w78=0 and w152=1.
        state.w152 = state.w0 & ~(state.w78);
        // The same value, w62 AND NOT w152, is written to w94, w64 and w67, and later back into
        // w152 itself, because each copy is then combined with different words.
        state.w94 = state.w62 & ~(state.w152);
        state.w64 = state.w62 & ~(state.w152);
        state.w64 ^= state.w30;
        state.w67 = state.w62 & ~(state.w152);
        state.w67 ^= state.w78;
        state.w67 |= state.w54;
        state.w152 = state.w62 & ~(state.w152);
        // w69 is built here and XORed into w139 before w69 is recomputed from w160 and w30. Moving
        // that reassignment earlier would change w139.
        state.w69 = state.w30 | state.w160;
        state.w69 ^= state.w163;
        state.w69 ^= state.w38;
        state.w139 = state.w108 & ~(state.w30);
        state.w139 &= state.w38;
        state.w139 ^= state.w163;
        // w6 is read here with its value on entry. It is updated by XOR near the end, and only
        // reads after that point see the new value.
        state.w139 &= ~(state.w6);
        state.w139 ^= state.w69;
        state.w69 = state.w160 & ~(state.w30);
        state.w69 ^= state.w59;
        state.w69 &= state.w38;
        state.w97 = state.w30 | state.w0;
        // With the next line this gives w62 OR w97, since (a AND NOT b) XOR b equals a OR b. For
        // a=1, b=1 it is 0 XOR 1 = 1; for a=1, b=0 it is 1; for a=0, b=0 it is 0. The line after
        // keeps only the w54 bits outside that union.
        state.w87 = state.w62 & ~(state.w97);
        state.w87 ^= state.w97;
        state.w87 = state.w54 & ~(state.w87);
        state.w111 = state.w62 & state.w97;
        state.w111 ^= state.w30;
        state.w114 ^= state.w111;
        state.w114 |= state.w38;
        state.w111 = state.w54 & state.w111;
        // w162 is taken as w97 OR w54 while w97 still holds w30 OR w0. w97 is overwritten two
        // lines later, so this read has to stay here.
        state.w162 = state.w97 | state.w54;
        state.w116 ^= state.w97;
        state.w97 = state.w116 ^ state.w54;
        // w18 holds the w30 AND NOT w0 bits. It feeds several partial products and is then
        // overwritten with w62 AND w18 before the XOR with w30 XOR w0.
        state.w18 = state.w30 & ~state.w0;
        state.w152 ^= state.w18;
        state.w152 &= ~(state.w54);
        state.w152 ^= state.w153;
        state.w130 = state.w18 ^ state.w62;
        state.w111 ^= state.w130;
        state.w130 = state.w18 & ~(state.w54);
        state.w130 ^= state.w116;
        state.w130 |= state.w38;
        state.w96 ^= state.w18;
        state.w116 = state.w62 & state.w18;
        state.w116 ^= state.w78;
        state.w116 = state.w54 & ~(state.w116);
        state.w116 ^= state.w96;
        state.w116 &= ~(state.w38);
        state.w116 ^=state.w97;
        state.w18 = state.w62 & state.w18;
        state.w97 = state.w30 ^ state.w0;
        state.w18 ^= state.w97;
        state.w67 ^= state.w18;
        state.w67 &= ~(state.w38);
        state.w96 = state.w62 & state.w97;
        state.w96 ^= state.w78;
        state.w99 = state.w62 & ~(state.w97);
        state.w99 ^= state.w78;
        // With the next line this is (w60 AND NOT w30) XOR w60, which equals w60 AND w30. Example:
        // w60=1, w30=1 gives 0 XOR 1 = 1; w60=1, w30=0 gives 1 XOR 1 = 0.
        state.w78 = state.w60 & ~(state.w30);
        state.w78 ^= state.w60;
        state.w78 &= state.w38;
        state.w78 ^= state.w30;
        state.w78 &= ~(state.w6);
        state.w78 ^= state.w30;
        // The AND-NOT keeps the bits of w14 not covered by the value built above. w14 still has
        // its entry value here, because it is updated only after the w49 stage.
        state.w78 = state.w14 & ~(state.w78);
        // w147 is w0 AND NOT w30, the same bits w152 held right after its first assignment. It is
        // recomputed because w152 has been reused since then.
        state.w147 = state.w0 & ~(state.w30);
        state.w144 = state.w62 & state.w147;
        state.w66 = state.w54 & ~(state.w144);
        state.w66 ^=state.w64;
        state.w66 |= state.w38;
        state.w66 ^=state.w111;
        state.w144 = state.w54 & state.w144;
        state.w144 ^=state.w99;
        state.w99 = state.w62 & state.w147;
        state.w99 ^=state.w97;
        state.w141 ^=state.w99;
        state.w141 |=state.w38;
        // These two lines give (w62 AND w147) XOR w147, which is w147 AND NOT w62. For w147=1,
        // w62=1 the result is 1 XOR 1 = 0; with w62=0 it is 0 XOR 1 = 1.
        state.w99 = state.w62 & state.w147;
        state.w99 ^=state.w147;
        state.w99 = state.w54 & state.w99;
        state.w99 ^=state.w18;
        state.w130 ^=state.w99;
        // w46 gates this term. Where w46 is 0 the AND yields 0, so after the next two lines w121
        // receives w66 alone.
        state.w130 = state.w46 & state.w130;
        state.w130 ^=state.w66;
        // w121 is updated in place and spread at once into w161, w76 and w130. Many later stages
        // read it as a mask.
        state.w121 ^=state.w130;
        state.w161 |=state.w121;
        state.w76 &=~state.w121;
        state.w130 = state.w121 | state.w157;
        state.w66 = state.w54 & state.w147;
        state.w66 ^=state.w153;
        state.w66 &=~state.w38;
        state.w66 ^=state.w144;
        state.w66 = state.w46 & ~state.w66;
        state.w66 ^=state.w116;
        // w9 absorbs the stage result and then drives the next group together with w134, w115 and
        // w89. w134 is still its entry value here, since it changes only near the end.
        state.w9 ^=state.w66;
        state.w66 = state.w9 & state.w134;
        // w116 and w144 get the same w66 AND NOT w115 value because they diverge afterwards: w116
        // is XORed with w74 and w144 with w151.
        state.w116 = state.w66 & ~(state.w115);
        state.w144 = state.w66 & ~(state.w115);
        state.w137 ^=state.w66;
        state.w66 = state.w9 & ~state.w134;
        // This line and the next form (w66 AND NOT w115) XOR w66, which equals w66 AND w115. With
        // w66=1, w115=1 it gives 0 XOR 1 = 1; with w115=0 it gives 1 XOR 1 = 0.
        state.w153 = state.w66 & ~(state.w115);
        state.w153 ^=state.w66;
        state.w99 = state.w66 ^ state.w115;
        state.w18 = state.w89 & ~(state.w99);
        state.w97 = state.w89 & state.w99;
        state.w97 ^=state.w137;
        state.w66 &=state.w89;
        state.w66 ^=state.w153;
        // w153 becomes w134 XOR w9 only after its previous value has been XORed into w66.
        state.w153 = state.w134 ^ state.w9;
        state.w137 = state.w153 & ~(state.w89);
        state.w151 ^=state.w153;
        state.w111 = state.w89 & state.w151;
        state.w64 = state.w89 & ~(state.w151);
        state.w64^=state.w9;
        state.w74 = state.w134 | state.w9;
        state.w124 = state.w74 & ~(state.w9);
        state.w143 = state.w89 | state.w124;
        state.w143^=state.w99;
        state.w164^=state.w124;
        state.w124 = state.w164 & state.w89;
        state.w124^=state.w9;
        state.w164&=state.w89;
        state.w116^=state.w74;
        state.w164^=state.w116;
        state.w86^=state.w74;
        state.w86&=~(state.w89);
        // w116 is rebuilt only after its earlier value has gone into w164, so that fold must come
        // first.
        state.w116 = state.w9 & ~(state.w115);
        state.w116^=state.w134;
        state.w116&=~(state.w89);
        state.w116^=state.w151;
        state.w151 = state.w134 & ~(state.w9);
        state.w144^=state.w151;
        state.w18^=state.w144;
        state.w144 = state.w151 & ~(state.w115);
        state.w144^=state.w74;
        state.w111^=state.w144;
        state.w137^=state.w144;
        state.w151 = state.w151 & ~(state.w115);
        state.w151^=state.w9;
        state.w158^=state.w151;
        state.w151 = state.w9^state.w115;
        state.w151 |= state.w89;
        state.w151^=state.w153;
        // w94 still holds the copy of w62 AND NOT w152 made at the top of the method. It is
        // combined here with w147 and w54 and folded into w67.
        state.w94^=state.w147;
        state.w94&=state.w54;
        state.w94^=state.w96;
        state.w67^=state.w94;
        // After its previous value has gone into w67, w94 is reused for a new value built from
        // w126, w30, w38 and w6.
        state.w94 = state.w126^state.w30;
        state.w94&=~(state.w38);
        state.w94^=state.w126;
        state.w94 |= state.w6;
        // w126 is rebuilt from the entry value of w60. w60 is updated much later, so these reads
        // see the original word.
        state.w126 = state.w60 & ~(state.w30);
        state.w65^=state.w126;
        state.w65 |= state.w6;
        state.w96 = state.w126&state.w38;
        state.w96^=state.w163;
        state.w96|=state.w6;
        state.w96^=state.w126;
        state.w96 = state.w14 & state.w96;
        state.w96^=state.w139;
        // w33 is read here, and again in the w12 stage, before it is first overwritten. The
        // resulting w96 then masks w164 and drives the products with w41, w57 and w3.
        state.w96^=state.w33;
        state.w164&=~(state.w96);
        state.w164^=state.w137;
        // From here on, w96 and w41 are combined through AND, OR, XOR and AND-NOT in both
        // directions, then mixed with w57 and w3. The results feed w13, w139, w72, w150, w155,
        // w163 and w106.
        state.w137 = state.w96 & ~(state.w41);
        state.w139 = state.w57 & state.w137;
        state.w137 ^= state.w57;
        state.w13^= state.w137;
        state.w158 |= state.w96;
        state.w137 = state.w41 | state.w96;
        state.w126 = state.w57 & ~(state.w137);
        state.w126 ^= state.w96;
        state.w126 &= state.w3;
        state.w163 = state.w57 & state.w137;
        state.w147 = state.w57 & ~(state.w137);
        state.w153 = state.w3 & ~(state.w147);
        state.w153^= state.w128;
        state.w128 = state.w137 & ~(state.w96);
        state.w144 = state.w137^state.w57;
        state.w74 = state.w3 | state.w144;
        // w131 mixes its old value with w137 before it is reassigned to w96 AND w41 two lines
        // later.
        state.w131 = state.w137 ^ state.w131;
        state.w126^=state.w131;
        state.w131 = state.w96 & state.w41;
        state.w99 = state.w3 | state.w131;
        state.w100 = state.w131 ^ state.w57;
        state.w100 ^= state.w3;
        // w138 equals w96 AND NOT (w96 AND w41), which is w96 AND NOT w41. Example: w96=1, w41=1
        // gives 0; w96=1, w41=0 gives 1.
        state.w138 = state.w96 & ~(state.w131);
        state.w139 ^= state.w138;
        state.w72 ^= state.w138;
        // w72 is left partly built here. It is finished once w49 is known, where it is ORed with
        // w49 and XORed with w127.
        state.w72 = state.w3 | state.w72;
        state.w72 ^=state.w57;
        state.w150 ^=state.w138;
        state.w138 = state.w3 & ~(state.w150);
        state.w106 = state.w41 ^ state.w96;
        state.w163 ^= state.w106;
        state.w163 = state.w3 | state.w163;
        state.w155 = state.w57 & state.w106;
        state.w155 ^= state.w131;
        state.w155 &= ~(state.w3);
        state.w155 ^= state.w150;
        state.w150 = state.w57 & state.w106;
        state.w150 ^= state.w128;
        state.w150 = state.w3 & ~(state.w150);
        state.w106 = state.w57 & ~(state.w106);
        state.w106 ^= state.w137;
        state.w106 = state.w3 | state.w106;
        state.w106 ^= state.w147;
        // w79 takes w96 and passes it into w163 and w127, both of which feed the w49 stage. w79
        // itself is overwritten when w50 and w4 are combined.
        state.w79^= state.w96;
        state.w163 ^= state.w79;
        state.w127^= state.w79;
        state.w124 |= state.w96;
        state.w124 ^= state.w66;

        // w66, w18, w64 and w111 are each masked by NOT w96 and XORed with an earlier partial
        // result, finishing terms that later stages read.
        state.w66 = state.w3 & ~(state.w96);
        state.w66 ^= state.w139;
        state.w18&= ~(state.w96);
        state.w18 ^= state.w97;
        state.w64&= ~(state.w96);
        state.w64 ^= state.w151;
        state.w151 = state.w57 & ~(state.w96);
        state.w151 ^= state.w96;
        state.w150 ^= state.w151;
        state.w151 = state.w3 | state.w151;
        state.w111&= ~(state.w96);
        state.w111 ^= state.w116;
        state.w86 |= state.w96;
        state.w86 ^= state.w143;

        // w75 AND NOT w30 is computed twice. The first copy flows through w143 and w59 before w75
        // itself is replaced.
        state.w143 = state.w75 & ~(state.w30);
        state.w143^= state.w59;
        state.w59 = state.w143 & state.w38;
        state.w71^= state.w143;
        state.w143 = state.w108 & ~(state.w30);
        state.w143 ^= state.w160;
        state.w59^=state.w143;
        state.w59 |= state.w6;
        state.w75 = state.w75 & ~(state.w30);
        state.w75^= state.w108;
        state.w75&=state.w38;
        // w160 becomes w30 XOR w62 and is folded into w162, w141 and w87. w62 is still its entry
        // value here, because its own update comes further down.
        state.w160 = state.w30^state.w62;
        state.w162^=state.w160;
        state.w141^=state.w162;
        state.w87^=state.w160;
        state.w114^=state.w87;
        // Where w46 is 1 this inverts the collected w114 bits before w67 is added. Where w46 is 0
        // the AND-NOT gives 0, so w11 receives w67 alone.
        state.w114 = state.w46 & ~(state.w114);
        state.w114^=state.w67;
        state.w11^=state.w114;
        state.w114 = state.w30 | state.w60;
        state.w114^=state.w92;
        state.w69^=state.w114;
        state.w75^=state.w114;
        state.w59^=state.w75;
        state.w75= state.w30 | state.w60;
        state.w75^=state.w22;
        state.w75 &=~(state.w38);
        state.w75|=state.w6;
        state.w75^=state.w69;
        state.w75 = state.w14 & ~(state.w75);
        state.w69 = state.w30 | state.w108;
        state.w69 &=state.w38;
        state.w69^=state.w143;
        state.w94^=state.w69;
        state.w78^=state.w94;
        // w29 is updated and then read repeatedly as a mask by the w45, w53 and w121 products. w78
        // is reused at once to hold w45 XOR w29.
        state.w29^=state.w78;
        state.w78 = state.w45^state.w29;
        state.w95 |= state.w29;
        state.w95^=state.w73;
        // w73 takes w95 masked by NOT w121 before w95 is replaced by w121 AND NOT w95. Swapping
        // the two reassignments would change both words.
        state.w73 = state.w95& ~(state.w121);
        state.w95 = state.w121 & ~(state.w95);
        state.w113 &= ~(state.w29);
        state.w113 ^=state.w110;
        state.w73^=state.w113;
        state.w34^=state.w73;
        state.w95^=state.w113;
        state.w149^=state.w95;
        // Like the w95 pair above, w145 is combined with w29 and w85 and then split into two
        // words, one taken outside w121 and one inside it.
        state.w145 &= ~(state.w29);
        state.w145^= state.w85;
        state.w85 = state.w145 & ~(state.w121);
        state.w145 = state.w121 & ~(state.w145);
        state.w95 = state.w45 & ~(state.w29);
        // w113 and w73 get the same w95 AND NOT w37 value because each is later XORed with
        // different terms: w113 with w104 and w73 with w103.
        state.w113 = state.w95 & ~(state.w37);
        state.w73 = state.w95 & ~(state.w37);
        state.w110 = state.w45 & state.w29;
        state.w94 = state.w29 & ~(state.w110);
        state.w69 = state.w37 | state.w94;
        // These two lines reduce to w45 AND NOT w29. Example: w45=1, w29=0 gives 1, while w45=1,
        // w29=1 gives 0, because the mask clears every bit set in w29.
        state.w143 = state.w29 | state.w45;
        state.w143 &=~(state.w29);
        state.w107 = state.w29 | state.w107;
        state.w107^= state.w120;
        state.w85^=state.w107;
        // w62 is updated in place here, so all of its earlier reads in the method saw its entry
        // value.
        state.w62^=state.w85;
        state.w145^=state.w107;
        state.w52^= state.w145;
        state.w145 = state.w29 & ~(state.w45);
        // w122 absorbs w30 and feeds w68, and through it w61. Below, w122 is reassigned to w31 AND
        // NOT (w15 AND w61), so this XOR uses its old value first.
        state.w122 = state.w30^state.w122;
        state.w68^= state.w122;
        state.w68 &= ~(state.w38);
        state.w68^= state.w152;
        state.w68 = state.w46 & state.w68;
        state.w68^= state.w141;
        // The updated w61 is combined with w15, w23, w31 and w7 through the following block. The
        // results land in w136, w50, w122, w54 and w32.
        state.w61^= state.w68;
        state.w68 = state.w31 | state.w61;
        state.w141 = state.w15 & ~(state.w61);
        state.w152 = state.w15 & ~(state.w61);
        state.w122 = state.w15 & state.w61;
        state.w122 = state.w31 & ~(state.w122);
        state.w133 ^= state.w61;
        state.w107 = state.w61 & ~(state.w23);
        state.w85 = state.w15 & state.w107;
        // w107 holds w61 AND NOT w23, so w61 AND NOT w107 is w61 AND w23. Example: w61=1, w23=1
        // gives w107=0 and w120=1; w61=1, w23=0 gives w107=1 and w120=0.
        state.w120 = state.w61 & ~(state.w107);
        state.w114 = state.w31 & ~(state.w120);
        state.w92 = state.w15 & ~(state.w107);
        state.w92 ^= state.w107;
        state.w67 = state.w61 & state.w23;
        state.w87 = state.w67 ^ state.w15;
        state.w68 ^= state.w87;
        state.w87 &= state.w31;
        state.w160 = state.w15 & state.w61;
        state.w162 = state.w15 & ~(state.w61);
        state.w162 &= state.w31;
        state.w162 ^= state.w140;
        state.w162 = state.w7 & ~(state.w162);
        state.w140 = state.w15 & ~(state.w61);
        state.w140 ^= state.w107;
        state.w107 = state.w15 & state.w61;
        state.w107 ^= state.w67;
        state.w116 = state.w107 & state.w31;
        // These two lines give (w107 AND NOT w31) XOR w107, which is w107 AND w31, the same bits
        // w116 received one line earlier. w7 then gates the result and w39 is ORed in.
        state.w97 = state.w107 & ~(state.w31);
        state.w97 ^= state.w107;
        state.w97 = state.w7 & state.w97;
        state.w97 = state.w39 | state.w97;
        state.w107 = state.w15 & state.w61;
        state.w139 = state.w15 & ~(state.w61);
        state.w139 ^= state.w67;
        state.w139 &= state.w31;
        state.w139 ^= state.w133;
        state.w139 = state.w7 & state.w139;
        state.w133 = state.w23 ^ state.w61;
        state.w107 ^= state.w133;
        state.w107&= ~(state.w31);
        state.w107^= state.w140;
        state.w67 = state.w15 & ~(state.w133);
        state.w67&= state.w31;
        state.w141^= state.w133;
        state.w116 ^= state.w141;
        state.w116 = state.w7 & state.w116;
        state.w116 ^= state.w68;
        state.w87 ^= state.w133;
        state.w136 ^= state.w87;
        state.w87 = state.w61 & ~(state.w110);
        state.w133 = state.w23 & ~(state.w61);
        state.w68 = state.w31 & ~(state.w133);
        state.w68 ^= state.w140;
        state.w68 = state.w7 & state.w68;
        state.w152 ^= state.w133;
        state.w140 = state.w31 & ~(state.w152);
        state.w140 ^= state.w120;
        state.w68 ^= state.w140;
        // Clearing the w39 bits means w50 receives only w116 wherever w39 is set.
        state.w68&= ~(state.w39);
        state.w68^= state.w116;
        state.w50^= state.w68;
        state.w152 = state.w31 & ~( state.w152);
        state.w152^= state.w92;
        state.w162^= state.w152;
        state.w152 = state.w133 | state.w61;
        state.w160 ^= state.w152;
        state.w122 ^= state.w160;
        state.w122 = state.w7 & state.w122;
        state.w122^= state.w114;
        // ORing w39 forces those bits to 1. Where w39 is set, w122 therefore ends as 1 XOR w136
        // XOR w28; for example, w136=0 and w28=0 give 1.
        state.w122 |= state.w39;
        state.w122^= state.w136;
        state.w122^= state.w28;
        state.w85^= state.w152;
        state.w67 ^= state.w85;
        state.w139 ^= state.w67;
        // Bits set in w39 are cleared, so at those positions w54 changes only by w162.
        state.w139 = state.w139 & ~(state.w39);
        state.w139^= state.w162;
        state.w54^= state.w139;
        state.w139 = state.w15 & state.w133;
        state.w139^= state.w133;
        state.w139 = state.w7 & ~(state.w139);
        state.w139 ^= state.w107;
        state.w97 ^= state.w139;
        state.w32 ^= state.w97;
        // w108 still has its entry value here. It is masked by w30, mixed with w60, gated by w38,
        // ORed with w6 and XORed with the updated w71 before it feeds w75 and w55.
        state.w108 = state.w108 & ~(state.w30);
        state.w108 ^= state.w60;
        state.w108 &= state.w38;
        state.w108 |= state.w6;
        state.w108 ^=state.w71;
        state.w75 ^= state.w108;
        state.w55 ^= state.w75;
        // The new w55 clears its bits from w48 and masks the complement of w91. Both words are
        // completed in the w63 stage.
        state.w48 = state.w48 & ~(state.w55);
        state.w91 = state.w55 & ~(state.w91);
        state.w75 = state.w30 | state.w60;
        state.w75 = state.w38 & ~(state.w75);
        state.w65 ^= state.w75;
        state.w65 = state.w14 & state.w65;
        state.w65 ^= state.w59;
        state.w51 ^= state.w65;
        state.w142 ^= state.w51;
        // w65 starts as w5 OR w51 and is ORed with w27 twice. w59 takes one copy and then ORs in
        // w121; w65 keeps the other until it is mixed with w139.
        state.w65 = state.w5 | state.w51;
        state.w59 = state.w27 | state.w65;
        state.w59 |= state.w121;
        state.w65 = state.w27 | state.w65;
        // w75 is reused for w51 AND NOT w5 after its earlier values went into w55 and w65. w139
        // below is w51 AND NOT w75, which equals w51 AND w5; for example, w51=1, w5=1 gives w75=0
        // and w139=1.
        state.w75 = state.w51 & ~(state.w5);
        state.w108 = state.w75 & ~(state.w27);
        state.w71 = state.w75 & ~(state.w121);
        state.w97 = state.w75 ^ state.w27;
        state.w97 ^=state.w121;
        state.w139 = state.w51 & ~(state.w75);
        state.w107 = state.w121 | state.w139;
        state.w107 ^= state.w51;
        state.w133 = state.w139 ^ state.w27;
        state.w133 &= ~(state.w121);
        // w133 absorbs w157 before w157 is reassigned to w27 OR w75 a few lines later.
        state.w133 ^=state.w157;
        state.w65 ^= state.w139;
        state.w65 &=~(state.w121);
        state.w65 ^= state.w51;
        state.w139 = state.w75 & ~(state.w27);
        state.w157 = state.w27 | state.w75;
        state.w76^= state.w157;
        state.w157 = state.w51 & ~(state.w27);
        state.w162 = state.w51 & state.w5;
        state.w67 = state.w5^state.w51;
        state.w85 = state.w67 & ~ (state.w27);
        state.w85 ^=state.w162;
        state.w161 ^= state.w85;
        state.w85 = state.w67 & ~ (state.w27);
        state.w85^=state.w75;
        state.w157 ^=state.w67;
        state.w157 |= state.w121;
        state.w75 = state.w5 & ~(state.w51);
        // w27 OR w75 is built twice. The first copy goes into w157; the second is XORed with w5
        // and spread into w152 and w71.
        state.w162 =  state.w27| state.w75;
        state.w162^=state.w67;
        state.w157^=state.w162;
        state.w162 =  state.w27| state.w75;
        state.w162^=state.w5;
        state.w152 = state.w121 | state.w162;
        state.w71^=state.w162;
        // w162 is w75 OR w51, and w75 is w5 AND NOT w51, so w162 equals w5 OR w51. The AND-NOT
        // with w27 that follows is formed three times, each copy with a different XOR partner.
        state.w162 = state.w75 | state.w51;
        state.w136 = state.w162 & ~(state.w27);
        state.w130 ^=state.w136;
        state.w59^=state.w136;
        state.w136 = state.w162 & ~(state.w27);
        state.w136^= state.w51;
        state.w152 ^= state.w136;
        state.w136 = state.w162 & ~(state.w27);
        state.w136^= state.w67;
        state.w136 |= state.w121;
        state.w139 ^= state.w162;
        state.w136^= state.w139;
        state.w139 = state.w75 & ~(state.w27);
        state.w139^= state.w67;
        state.w139 |= state.w121;
        state.w139^= state.w142;
        state.w108 ^= state.w75;
        state.w108 ^= state.w121;

        // A new stage starts from the current w17, w1, w25 and w33. w1 and w17 are overwritten
        // later in this stage, so these first reads must come before those assignments.
        state.w1 = state.w17 & ~(state.w1);
        state.w25 = state.w1 & ~(state.w25);
        state.w25 = state.w33 & ~(state.w25);
        state.w80^= state.w25;
        state.w80 |= state.w63;
        state.w80^= state.w103;
        // w12 is updated here, and the products below up to the w63 update use this value. w4 is
        // still its entry value, since it changes only after the w53 stage.
        state.w12 ^= state.w80;
        state.w80 = state.w12 & ~(state.w101);
        state.w80&=~(state.w36);

        state.w103= state.w12 & state.w4;
        state.w103^= state.w20;
        state.w25 = state.w4^ state.w12;
        state.w33 = state.w12 & ~(state.w112);
        state.w33^=state.w112;
        state.w33 |= state.w36;
        state.w1= state.w12 & state.w4;
        state.w1^= state.w70;

        // w70 is reassigned only after its old value has been added into w1 on the line above.
        state.w70 = state.w12 & ~(state.w146);
        state.w70^= state.w112;
        // w17 takes w70 OR w36 before w70 itself is ORed with w36 and XORed with w1, so both start
        // from the same intermediate value and then diverge.
        state.w17= state.w70 | state.w36;
        state.w17^=state.w25;
        state.w70|= state.w36;
        state.w70 ^=state.w1;
        state.w70 |=state.w28;

        state.w1 = state.w12 & ~(state.w20);
        state.w1^=state.w98;
        state.w33^=state.w1;
        state.w104 = state.w12 & state.w104;
        state.w104|= state.w36;

        state.w1 = state.w12 & ~(state.w4);
        state.w1^=state.w146;
        state.w104 ^=state.w1;
        state.w70^=state.w104;
        state.w129 = state.w12 & ~(state.w129);
        state.w129^=state.w101;
        state.w80^=state.w129;

        state.w129 = state.w12 & ~(state.w146);
        state.w129 &=~(state.w36);
        state.w129^=state.w103;
        state.w129&=~(state.w28);
        state.w129^=state.w17;

        // w146 is updated in place only after all the earlier w12 AND NOT w146 reads, because
        // those need its previous value.
        state.w146&=state.w12;
        state.w146 ^=state.w112;
        state.w77^= state.w146;
        state.w77 |= state.w28;
        state.w77^=state.w33;
        // w58 enters as a mask with its current value. It is replaced later by w88 AND NOT w58,
        // after its reads here, in the w53 stage and in the w49 stage.
        state.w33 = state.w58 & ~(state.w77);
        state.w33^= state.w70;

        // The updated w63 becomes the main selector for the next group, paired with w31, w39, w55
        // and w47.
        state.w63 ^=state.w33;
        state.w33= state.w31 & ~(state.w63);
        state.w112= state.w39 & ~(state.w33);
        // A plain copy of w39 into w17 lets the next XOR leave w39 untouched; w103 and w104 below
        // start the same way.
        state.w17= state.w39;
        state.w17^= state.w33;
        state.w17 = state.w17 & ~(state.w55);
        // Per bit, w103 becomes (w39 AND w33 AND NOT w55) XOR w33. Example: w39=1, w33=1, w55=0
        // gives 1 XOR 1 = 0; with w55=1 the AND part is 0 and the result is w33.
        state.w103= state.w39;
        state.w103&=state.w33;
        state.w103 &=  ~(state.w55);
        state.w103^=state.w33;

        state.w101= state.w31 & ~(state.w33);
        // With the next two lines this is (w39 AND NOT w101) XOR w101, which equals w39 OR w101.
        // For example, w39=0, w101=1 gives 0 XOR 1 = 1.
        state.w104= state.w39;
        state.w104 &= ~(state.w101);
        state.w104^=state.w101;
        state.w101= state.w39 & ~(state.w101);
        state.w101|=state.w55;

        state.w1 = state.w39 & ~(state.w33);
        // w98 holds w63 XOR w31 until it is reassigned a few lines down. w25, w142, w67 and w112
        // read the XOR value first.
        state.w98= state.w63^state.w31;
        state.w25= state.w39 & state.w98;
        state.w25^= state.w33;
        state.w142 = state.w39 & state.w98;
        state.w67 = state.w98 ^ state.w39;
        state.w67 &= ~(state.w55);
        state.w112^=state.w98;
        state.w101^=state.w112;
        state.w98= state.w39 & ~(state.w98);
        state.w98 ^= state.w33;
        // w48 receives the w98 result and is then replaced by w47 AND NOT w48. w47 gates several
        // other sums in this stage the same way.
        state.w48^=state.w98;
        state.w48 = state.w47 & ~(state.w48);
        state.w98= state.w63 & state.w31;
        state.w98 = state.w39 & state.w98;
        state.w98 ^= state.w31;
        state.w98|=state.w55;
        state.w33= state.w39 & ~(state.w63);
        state.w98^= state.w33;
        // w124 uses w63 AND NOT w124, so the value it got in the w96 stage is needed here. The
        // result makes the second update of w12.
        state.w124 = state.w63 & ~(state.w124);
        state.w124 ^= state.w64;
        state.w12 ^= state.w124;
        state.w164 &= ~(state.w63);
        state.w164^= state.w86;
        // This is the second update of w30. Later reads, such as its pairings with w60 and w22,
        // use the new value; earlier stages used the older ones.
        state.w30 ^= state.w164;
        // w164 is reused as w63 OR w31 once its previous value has gone into w30. The new w118
        // feeds w124 and, after more terms, the w10 update.
        state.w164 = state.w63 | state.w31;
        state.w118 ^= state.w164;
        state.w124 = state.w55& ~(state.w118);
        state.w124 ^=state.w104;
        state.w124 = state.w47 & ~(state.w124);
        state.w118 |=state.w55;
        state.w64 = state.w55 & ~(state.w164);
        state.w64 ^= state.w112;
        state.w64 = state.w47 & state.w64;
        state.w112 = state.w39 & state.w63;
        state.w111 = state.w63 & ~(state.w111);
        state.w111 ^= state.w86;
        // The updated w26 is paired with w34 through XOR, AND, AND-NOT in both directions and OR.
        // The OR appears twice, as w114 and w92, since w26 OR (w34 AND NOT w26) equals w26 OR w34.
        state.w26 ^= state.w111;
        state.w111 = state.w50 & state.w26;
        state.w86= state.w34 ^ state.w26;
        state.w33= state.w34& state.w26;
        state.w162= state.w34 & ~(state.w26);
        state.w114= state.w26| state.w162;
        state.w160= state.w26 & ~(state.w34);
        state.w92= state.w26| state.w34;
        state.w68 = state.w39 & ~(state.w63);
        state.w68^=state.w63;
        state.w116= state.w68 & ~(state.w55);
        state.w158=state.w63 & state.w158;
        state.w158 ^= state.w18;
        state.w40^=state.w158;
        state.w123^=state.w63;
        state.w91^=state.w123;
        state.w67^=state.w123;
        state.w67 = state.w47 & state.w67;
        state.w67^=state.w91;
        state.w91 = state.w63& ~(state.w31);
        state.w142^=state.w91;
        state.w17^=state.w142;
        state.w48^=state.w17;
        state.w125^=state.w91;
        state.w125&=~(state.w55);
        state.w125^=state.w25;
        state.w125 = state.w47 & state.w125;
        state.w125^=state.w103;
        // ORing w89 before the final XOR means that wherever w89 is set, w8 is XORed with 1 XOR
        // w112, whatever the w103-based term held.
        state.w125|=state.w89;
        state.w112^=state.w91;
        state.w112 = state.w47& ~(state.w112);
        state.w112^=state.w101;
        state.w125^=state.w112;
        state.w8^=state.w125;
        // These two lines give (w39 AND w91) XOR w91, which equals w91 AND NOT w39. w91=1, w39=1
        // yields 0, and w91=1, w39=0 yields 1.
        state.w125 = state.w39 & state.w91;
        state.w125^=state.w91;
        state.w125 &= ~(state.w55);
        state.w125^=state.w164;
        state.w124^=state.w125;
        // Where w89 is set, the sum above is cleared, so w124 ends as w48 XOR w58 at those
        // positions.
        state.w124&= ~(state.w89);
        state.w124^=state.w48;
        state.w124^=state.w58;
        state.w1^=state.w91;
        state.w116^=state.w1;
        state.w64^= state.w116;
        state.w91 = state.w31 | state.w91;
        state.w116 = state.w91^state.w39;
        state.w116 &= ~(state.w55);
        state.w116^=state.w68;
        state.w116 = state.w47 & ~(state.w116);
        state.w116^=state.w98;
        state.w116 |= state.w89;
        state.w116^=state.w67;
        // w60 is updated here. The pairs that follow use the new w30 and w60; (w30 OR w60) XOR w60
        // reduces to w30 AND NOT w60.
        state.w60 ^= state.w116;
        state.w116 = state.w30 | state.w60;
        state.w116 ^= state.w60;
        state.w67 = state.w60 & ~(state.w30);
        state.w98= state.w60 & ~(state.w122);
        state.w68 = state.w60 & ~(state.w30);
        state.w1 = state.w30 | state.w60;
        state.w48 = state.w60 & ~(state.w30);
        state.w91 = state.w39 & state.w91;
        state.w91^=state.w164;
        state.w118 ^= state.w91;
        state.w118 = state.w47 & state.w118;
        state.w91|=state.w55;
        state.w91^=state.w104;
        state.w118 ^=state.w91;
        // Clearing the w89 bits before adding w64 means that w10 gets w64 alone wherever w89 is
        // set.
        state.w118&= ~(state.w89);
        state.w118^=state.w64;
        state.w10 ^= state.w118;
        state.w77&= ~(state.w58);
        state.w77^= state.w70;
        // The updated w53 is combined with w29, w45 and w37, and with earlier partial products
        // such as w110, w94, w78 and w145.
        state.w53 ^= state.w77;
        state.w77 = state.w29 ^ state.w53;
        state.w77 &= ~(state.w37);
        state.w70 = state.w53 & state.w110;
        state.w70 &= ~(state.w37);
        state.w118 = state.w53 & state.w145;
        state.w118^= state.w78;
        state.w118&= ~(state.w37);
        state.w64 = state.w53 & state.w78;
        state.w64^= state.w78;
        state.w91 = state.w53 & ~(state.w29);
        state.w91&= state.w37;
        state.w104 = state.w53 & ~(state.w45);
        state.w113 ^= state.w104;
        state.w113&= state.w61;
        state.w104 = state.w53 & ~(state.w45);
        state.w104^= state.w94;
        state.w118^= state.w104;
        state.w113 ^= state.w118;
        state.w113 |= state.w7;
        state.w118 = state.w95 ^ state.w53;
        state.w118^= state.w37;
        // (w53 AND NOT w29) XOR w29 equals w53 OR w29. For example, w53=0, w29=1 gives 0 XOR 1 =
        // 1.
        state.w104 = state.w53 & ~(state.w29);
        state.w104^= state.w29;
        state.w164 = state.w104 & ~(state.w37);
        state.w164^= state.w78;
        state.w104|= state.w37;
        state.w104 ^= state.w53;
        state.w104&= state.w61;
        state.w104^=state.w164;
        state.w113 ^= state.w104;
        // The first lines of the method read w2's entry value; the w105 stage below reads this new
        // one.
        state.w2 ^= state.w113;
        state.w113 = state.w2 & ~(state.w149);
        state.w104 = state.w2 & ~(state.w149);
        state.w164 = state.w162& state.w2;
        state.w164 |= state.w10;
        state.w125 = state.w2 & ~(state.w149);
        state.w125 ^= state.w2;
        state.w112 = state.w86 & ~(state.w2);
        state.w101 = state.w2 & ~(state.w160);
        state.w101 &= ~(state.w10);
        state.w103 = state.w53 & ~(state.w29);
        state.w103 ^= state.w110;
        state.w73^=state.w103;
        state.w73 &= state.w61;
        state.w103 = state.w53 & state.w110;
        state.w103 ^= state.w78;
        state.w25 = state.w53 & state.w45;
        state.w91^=state.w25;
        state.w91 = state.w61 & state.w91;
        state.w91 ^=state.w70;
        state.w91 |= state.w7;
        state.w25|= state.w37;
        state.w25 ^= state.w64;
        state.w73^=state.w25;
        state.w95 = state.w53 & state.w95;
        state.w95 ^=state.w29;
        state.w69^=state.w95;
        // These two lines make w69 equal to (w69 XOR w61) AND w61, which is w61 AND NOT w69. For
        // w61=1 it gives 0 when w69=1 and 1 when w69=0.
        state.w69^=state.w61;
        state.w69&= state.w61;
        state.w145^=state.w53;
        state.w95 =state.w53 & ~(state.w110);
        state.w95^= state.w143;
        state.w95 = state.w37 & ~(state.w95);
        state.w95^=state.w103;
        state.w87^=state.w95;
        state.w91^=state.w87;
        // The updated w4 is paired with w26 and w50 below to build the partial products that the
        // w105 stage combines.
        state.w4^= state.w91;
        state.w91 = state.w12 & state.w4;
        state.w87= state.w4 & state.w26;
        state.w95= state.w50 & state.w87;
        state.w111^=state.w87;

        // w143 is w4 AND NOT w26, so w25 = w4 AND NOT w143 equals w4 AND w26. For example, w4=1,
        // w26=1 gives w143=0 and w25=1.
        state.w143= state.w4 & ~(state.w26);
        state.w25 = state.w4 & ~(state.w143);
        state.w64 = state.w50 & ~(state.w25);
        state.w70= state.w50 & ~(state.w143);
        state.w17= state.w50 & state.w143;
        state.w142= state.w50 & state.w143;
        state.w123= state.w50 & state.w143;
        state.w123^=state.w26;
        state.w95^=state.w143;
        state.w158= state.w50 & state.w143;
        // w143 is replaced only after all the w50 AND w143 copies above have been taken, because
        // they need its old value.
        state.w143= state.w50 & ~(state.w143);
        state.w143^=state.w26;
        // (w50 AND NOT w4) XOR w4 equals w50 OR w4. For example, w50=0, w4=1 gives 1.
        state.w18= state.w50 & ~(state.w4);
        state.w18 ^=state.w4;
        state.w140= state.w26 ^ state.w4;
        state.w70^=state.w140;
        state.w120= state.w50 & ~(state.w140);
        state.w120^=state.w87;
        state.w87= state.w50 & state.w140;
        state.w87=state.w25^state.w87;
        state.w25= state.w26 | state.w4;
        state.w158^= state.w25;
        state.w64^= state.w25;
        state.w141= state.w50 & ~(state.w4);
        state.w141^=state.w140;
        state.w79= state.w50 & ~(state.w4);
        state.w79^=state.w25;
        state.w25= state.w26 & ~(state.w4);
        state.w147= state.w50& state.w25;
        state.w142^=state.w25;
        state.w137= state.w4 | state.w25;
        state.w128= state.w50& state.w137;
        state.w128^=state.w140;
        state.w131= state.w50& state.w137;
        state.w131^=state.w26;
        state.w154 = state.w53 & ~(state.w94);
        state.w154^=state.w78;
        state.w154|=state.w37;
        state.w154^=state.w103;
        state.w69 ^=state.w154;
        state.w69 &= ~(state.w7);
        state.w69^=state.w73;

        // The updated w16 is paired with the updated w32. w69 becomes w16 OR w32, w73 is w16 AND
        // NOT w32, w154 is the XOR and w103 is the AND.
        state.w16^=state.w69;
        state.w69 = state.w16 & ~(state.w32);
        state.w69^= state.w32;
        state.w73 = state.w16 & ~(state.w32);
        state.w154= state.w32 ^ state.w16;
        state.w103= state.w16 & state.w32;
        // w94 still holds w29 AND NOT w110 from the w29 stage, which this AND-NOT with w53 needs
        // before w94 is reassigned.
        state.w94 = state.w53 & ~(state.w94);
        state.w94^= state.w110;
        state.w77^=state.w94;
        state.w94 = state.w61 & ~(state.w77);
        state.w94^= state.w118;
        state.w77 = state.w61 & state.w77;
        state.w118 = state.w45 ^ state.w53;
        state.w118&= ~(state.w37);
        state.w118^=state.w145;
        state.w77^= state.w118;
        state.w77&= ~(state.w7);
        state.w77^=state.w94;
        // The earlier read of w22 in the w75 product used its entry value. From here, the updated
        // w22 is paired with w60 and w30.
        state.w22^=state.w77;

        state.w77 = state.w60 | state.w22;
        state.w48^=state.w77;
        state.w94 = state.w77 & ~(state.w60);
        state.w94 |= state.w30;
        state.w118 = state.w22 & state.w60;
        state.w145 = state.w30 | state.w118;
        state.w145^=state.w77;
        state.w110 = state.w30 | state.w118;
        // w118 is w22 AND w60, so this equals w60 AND NOT w22. With w60=1 it gives 0 for w22=1 and
        // 1 for w22=0.
        state.w78 = state.w60 & ~(state.w118);
        state.w132 = state.w78 ^ state.w30;
        state.w68^= state.w22;
        state.w82 = state.w22^ state.w60;
        state.w81 = state.w30 | state.w82;
        state.w81 ^=state.w118;
        state.w102 = state.w82 & ~(state.w30);
        state.w102 ^=state.w77;
        // w77 is reused for w22 AND NOT w60 after the w22 OR w60 value has gone into w48, w94,
        // w145 and w102.
        state.w77 = state.w22 & ~(state.w60);
        state.w110 ^= state.w77;
        state.w56 = state.w77 & ~(state.w30);
        state.w56 ^= state.w60;
        state.w119 = state.w77 & ~(state.w30);
        state.w77 &= ~(state.w30);
        state.w77 ^= state.w82;

        state.w88^=state.w146;
        state.w88 |= state.w28;
        state.w88^=state.w80;
        state.w80 = state.w58 & ~(state.w88);
        state.w80^=state.w129;
        // The updated w49 completes terms left pending since the w96 stage: w138, w72, w150, w144,
        // w74, w155, w13 and w151. Each is ORed with w49 or masked by it, and several are also
        // combined with w134.
        state.w49^= state.w80;
        state.w138 |= state.w49;
        state.w138^=state.w99;
        state.w138 |= state.w134;
        state.w72 |= state.w49;
        state.w72 ^= state.w127;
        state.w150|=state.w49;
        state.w150^=state.w66;
        state.w150 &=~(state.w134);
        state.w144 = state.w144 & ~(state.w49);
        state.w144^=state.w100;
        state.w74|=state.w49;
        state.w74^=state.w106;
        state.w74 |= state.w134;
        state.w74^=state.w144;
        // w14 is updated here, so its earlier gates in the w78, w96, w75 and w65 products used its
        // entry value.
        state.w14^= state.w74;
        state.w74= state.w14 | state.w30;
        state.w144 = state.w1& ~(state.w14);
        state.w155 |=state.w49;
        state.w155^=state.w163;
        state.w138 ^=state.w155;
        // The updated w0 is read below in the w32, w8, w54 and w73 products; the first stage read
        // its entry value.
        state.w0^=state.w138;
        state.w138 = state.w32 & ~(state.w0);
        state.w138= state.w8 & ~(state.w138);
        state.w155= state.w54 & ~(state.w0);
        state.w163= state.w54 & ~(state.w0);
        state.w106= state.w54 & state.w0;
        state.w100= state.w54 & state.w0;
        // w100 becomes w30 AND NOT (w54 AND w0). Where w30 is 1 the result is 1 unless w54 and w0
        // are both set.
        state.w100= state.w30 & ~(state.w100);
        state.w66= state.w54 & ~(state.w0);
        state.w73 = state.w0 & state.w73;
        state.w154 = state.w154 & ~(state.w0);
        state.w127= state.w54 & ~(state.w0);
        state.w127 = state.w127 & state.w30;
        state.w99= state.w54 & ~(state.w0);

        state.w13 = state.w13 & ~(state.w49);
        state.w13 ^=state.w153;
        state.w13 |= state.w134;
        state.w13^=state.w72;
        state.w36^=state.w13;
        state.w151 = state.w151 & ~(state.w49);
        state.w151^=state.w126;
        state.w150^=state.w151;
        // The updated w105 is paired with the w26/w34 operands built in the w63 stage, under the
        // masks w2 and w10.
        state.w105^=state.w150;
        state.w150=state.w105 & state.w160;
        state.w150 = state.w150 & ~(state.w2);
        state.w151 =state.w160 ^ state.w105;
        state.w151|=state.w2;
        state.w126 = state.w105 & state.w34;
        state.w126 ^= state.w33;
        state.w33 =  state.w126 & ~(state.w2);
        state.w13 = state.w105 & state.w114;
        state.w13 |= state.w2;
        state.w72 =state.w105 & ~(state.w92);
        state.w72 ^=state.w86;
        state.w112^=state.w72;
        state.w112 = state.w112 & ~(state.w10);
        state.w112^=state.w150;
        state.w150 = state.w105 & ~ state.w34;
        state.w150^=state.w86;
        state.w13^=state.w150;
        // (w105 AND w34) XOR w34 equals w34 AND NOT w105. With w34=1 it gives 0 for w105=1 and 1
        // for w105=0; w2 is then ORed in.
        state.w150=state.w105 & state.w34;
        state.w150^=state.w34;
        state.w150|= state.w2;
        state.w162 = state.w105 & state.w162;
        state.w151^=state.w162;
        state.w151|=state.w10;
        state.w162 =state.w105 & state.w34;
        state.w162 ^=state.w160;
        state.w162 = state.w162 & ~(state.w2);
        state.w162^=state.w126;
        state.w162 = state.w162 & ~(state.w10);
        state.w162^=state.w13;
        // w13 is reassigned only after its previous value has been collected into w162 on the line
        // above.
        state.w13 =state.w2 | state.w105;
        state.w13 =  state.w10 & state.w13;
        state.w126 = state.w105 & ~(state.w86);
        state.w126^=state.w34;
        state.w153 = state.w2 | state.w126;
        state.w80 =state.w105 & ~(state.w34);
        state.w80|=state.w2;
        state.w80^= state.w126;
        state.w92 =state.w105 & ~(state.w92);
        state.w92 ^=state.w160;
        state.w126 =state.w105 & state.w160;
        state.w126^=state.w26;
        state.w126 |= state.w2;
        state.w126^=state.w72;
        state.w101 ^=state.w126;
        state.w126 =state.w105 & ~(state.w26);
        state.w126 ^=state.w86;
        state.w150^=state.w126;
        state.w13^= state.w150;
        state.w150 |=state.w10;
        state.w150^=state.w80;
        state.w33 ^=state.w126;
        state.w33 |=state.w10;
        state.w33 ^=state.w92;
        state.w92=state.w105 & ~(state.w160);
        state.w92 ^=state.w34;
        state.w92 = state.w92 & ~(state.w2);
        state.w151^= state.w92;
        // w114 still holds w26 OR w34 from the w63 stage. Its AND with w105 is mixed with w160 and
        // w153 before going into w164.
        state.w114=state.w105 & state.w114;
        state.w114 ^=state.w160;
        state.w153= state.w114^state.w153;
        state.w164^=state.w153;

        // w58 is replaced by w88 AND NOT w58, using the old value that served as a gate in three
        // earlier places.
        state.w58 = state.w88 & ~(state.w58);
        state.w58^=state.w129;
        // The updated w35 becomes a selector for many of the remaining lines, together with w19,
        // w27 and w57.
        state.w35^= state.w58;
        state.w161|= state.w35;
        state.w161^=state.w133;
        state.w161&=state.w43;
        state.w65&=~(state.w35);
        state.w65^= state.w108;
        state.w75 |= state.w35;
        state.w75 ^=state.w97;
        // w97 is w19 AND NOT w35, so w108 = w19 AND NOT w97 equals w19 AND w35. For example,
        // w19=1, w35=1 gives w97=0 and w108=1.
        state.w97 = state.w19 & ~(state.w35);
        state.w108 = state.w19 & ~(state.w97);
        state.w133 = state.w3|state.w108;
        state.w58= state.w27| state.w108;
        // (w97 AND NOT w27) XOR w97 equals w97 AND w27. For example, w97=1, w27=1 gives 0 XOR 1 =
        // 1.
        state.w129= state.w97& ~(state.w27);
        state.w129^=state.w97;
        state.w129&=state.w57;
        state.w108 |= state.w27;
        state.w108 = state.w57 & state.w108;
        state.w157&=~(state.w35);
        state.w157^=state.w152;
        state.w161^=state.w157;
        // w6 is updated here. Its earlier reads in the w30/w38 products used the entry value, and
        // from here it is combined with w122 and w60.
        state.w6^=state.w161;
        // (w6 OR w122) XOR w122 equals w6 AND NOT w122; for example, w6=1, w122=1 gives 0. The
        // same value ANDed with w60 goes into both w157 and w161.
        state.w161 = state.w6 | state.w122;
        state.w161 ^=state.w122;
        state.w157 = state.w161 & state.w60;
        state.w161 = state.w161 & state.w60;
        state.w152=state.w60 & ~(state.w6);
        state.w152= state.w52 & ~(state.w152);
        state.w88 = state.w6 |state.w122;
        state.w153= state.w88 & ~(state.w60);
        state.w88 |= state.w60;
        state.w114= state.w35^state.w27;
        state.w114 &= state.w57;
        state.w160=state.w35 & ~(state.w27);
        state.w160^=state.w19;
        state.w160= state.w57 & ~(state.w160);
        state.w160^=state.w19;
        state.w160|=state.w3;
        state.w160^=state.w129;
        // w11, updated earlier from the w46-gated w114 term, clears its bits from w160.
        state.w160= state.w160 & ~(state.w11);

        state.w130|=state.w35;
        state.w130^=state.w59;
        state.w130 = state.w43 & ~(state.w130);
        state.w130^=state.w65;
        // The updated w135 is then applied by AND-NOT or OR to the pending w151, w101, w112, w33
        // and w125 terms before they reach w39, w45, w134 and w33.
        state.w135^= state.w130;
        state.w151 = state.w151 & ~(state.w135);
        state.w151^=state.w13;
        // w39 and w45 are updated here, after their many reads as masks in earlier stages, which
        // therefore saw their prior values.
        state.w39^= state.w151;
        state.w101&= ~(state.w135);
        state.w101^=state.w164;
        state.w45 ^= state.w101;
        state.w101= state.w2 & ~(state.w135);
        // ORing w135 first means that wherever w135 is set, w134 is XORed with 1 XOR w162, the
        // inverse of w162.
        state.w112|=state.w135;
        state.w112^=state.w162;
        state.w134^=state.w112;
        // In the same way, where w135 is set, w33 becomes 1 XOR w150 XOR w43, with w43 as updated
        // in the first stage.
        state.w33 |= state.w135;
        state.w33 ^= state.w150;
        state.w33^=state.w43;

        state.w125 = state.w125 & ~(state.w135);
        state.w76 |= state.w35;
        state.w76^= state.w107;
        state.w76&=state.w43;
        // w107 is reused for w35 XOR w19 after its old value went into w76. w150 takes w159 XOR
        // w57 before w159 is ORed with w57.
        state.w107 = state.w35^state.w19;
        state.w159^=state.w107;
        state.w150 = state.w159^state.w57;
        state.w159 |= state.w57;
        state.w112 = state.w35 & ~(state.w19);
        state.w162 = state.w112 ^ state.w27;
        state.w162^= state.w57;
        state.w93^=state.w112;
        state.w108 ^=state.w93;
        state.w108&= ~(state.w3);
        // w164 and w151 both start as w112 AND NOT w27, where w112 now holds w35 AND NOT w19; only
        // w151 is then XORed with w97.
        state.w164 = state.w112 & ~(state.w27);
        state.w151 = state.w112 & ~(state.w27);
        state.w151 ^=state.w97;
        state.w58 ^= state.w112;
        state.w13= state.w57 & ~(state.w58);
        state.w13^= state.w151;
        state.w108^= state.w13;
        state.w58 &= state.w57;
        state.w13 = state.w35 & ~(state.w27);
        state.w13 ^=state.w97;
        state.w114^=state.w13;
        state.w114 = state.w114 & ~(state.w3);
        state.w13 = state.w35 & ~(state.w27);
        state.w13= state.w57 & ~(state.w13);
        // These are the last writes of permute: w151 becomes (w27 OR w35) XOR w97, and w130 is
        // that value ORed with w57.
        state.w151 = state.w27 | state.w35;
        state.w151 ^=state.w97;
        state.w130= state.w151 | state.w57;
    }
}
