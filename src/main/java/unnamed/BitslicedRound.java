/*
 * Applies one fixed Boolean circuit to the integer fields of a shared CipherState and rewrites
 * them in place. BitslicedRound keeps a reference to the state it is given when constructed. Each
 * transform call runs one straight-line sequence of XOR, AND, OR and AND-NOT assignments over that
 * state's fields, with no branches, loops or table lookups. Every operator works bit by bit, so
 * each bit position of the fields is computed on its own and one call evaluates the same circuit
 * for every bit lane at once. Many fields are also used as scratch and overwritten partway
 * through, so the order of the statements is part of the result.
 */
package unnamed;

/**
 * Holds no data except the state reference. Two instances built over the same CipherState change
 * the same fields, so their calls must not interleave across threads unless the caller coordinates
 * them.
 */
final class BitslicedRound implements BlockTransform {

    /**
     * The working storage for the round. Every read and write in transform goes through this
     * reference, so the fields it points at carry results from one call into the next.
     */
    private CipherState state;

    /**
     * Binds the given state.
     */
    BitslicedRound(CipherState cipherState) {
        // Stores the reference itself, not a copy, so transform mutates the caller's CipherState
        // and sees any later changes the caller makes to it. A null argument is accepted here; the
        // first field access in transform would then throw NullPointerException.
        this.state = cipherState;
    }

    /**
     * Rewrites the bound state's fields in one straight-line pass. Each line reads the current
     * values. A field written earlier in the method feeds later lines with its new value, and a
     * field read before its own update sees the value it had when the call began.
     */
    @Override
    public final void transform(byte[] in, byte[] out) {
        // In the operators below, a & ~b keeps the bits of a where b is 0, so 0b1100 & ~0b1010
        // gives 0b0100. These two lines leave s1 = s1 ^ s2 ^ s3 from the incoming values. The next
        // line folds that into s4 before s1 is reassigned at the s6 ^ s9 step.
        this.state.s1=this.state.s2^this.state.s1;
        this.state.s1=this.state.s1^this.state.s3;
        this.state.s4=this.state.s1^this.state.s4;
        // s5 becomes s6 ^ (s3 & s5) using the incoming s6. The line after next overwrites s6, so
        // these two lines must stay ahead of it.
        this.state.s5=this.state.s3&this.state.s5;
        this.state.s5=this.state.s6^this.state.s5;
        this.state.s6=this.state.s7^this.state.s8;
        // s1 = s7 ^ s8 ^ s9 through the fresh s6. This s1 feeds the s18 chain and the s88 step
        // further down.
        this.state.s1=this.state.s6^this.state.s9;
        // (s9 | s6) ^ s6 equals s9 & ~s6. With s9 = 0b1100 and s6 = 0b1010 the OR is 0b1110 and
        // the XOR leaves 0b0100. That value is folded into s10.
        this.state.s2=this.state.s9|this.state.s6;
        this.state.s2=this.state.s6^this.state.s2;
        this.state.s10=this.state.s2^this.state.s10;
        // s2 is rebuilt from the same s9 | s6, masked by s13, mixed with s11 and folded into s12.
        // s12 keeps this value until the s139 chain reads it.
        this.state.s2=this.state.s9|this.state.s6;
        this.state.s2=this.state.s2&~ this.state.s13;
        this.state.s2=this.state.s11^this.state.s2;
        this.state.s12=this.state.s2^this.state.s12;
        // Nested chain: s2 = s10 ^ (s15 | (s14 ^ (s13 | (s8 ^ (s7 & ~s9))))). Here s10 is the
        // value just updated above, and s14 still holds its incoming value because it is
        // reassigned only afterwards.
        this.state.s2=this.state.s7&~ this.state.s9;
        this.state.s2=this.state.s8^this.state.s2;
        this.state.s2=this.state.s13|this.state.s2;
        this.state.s2=this.state.s14^this.state.s2;
        this.state.s2=this.state.s15|this.state.s2;
        this.state.s2=this.state.s10^this.state.s2;
        // s10 = s5 ^ (s13 & ~(s16 ^ ((s7 ^ s63) & s3))). s16 and s63 are read here before their
        // own updates later in the method, so these reads see the values from the start of the
        // call.
        this.state.s10=this.state.s7^this.state.s63;
        this.state.s10=this.state.s10&this.state.s3;
        this.state.s10=this.state.s16^this.state.s10;
        this.state.s10=this.state.s13&~ this.state.s10;
        this.state.s10=this.state.s5^this.state.s10;
        // s26 absorbs s10, then s25 absorbs the new s26, so s25 ends up XORed with both the
        // incoming s26 and s10. s26 and s10 are then replaced by s25 & ~s24 and s24 | s25, which
        // the s157 block reads much later.
        this.state.s26=this.state.s10^this.state.s26;
        this.state.s25=this.state.s26^this.state.s25;
        this.state.s26=this.state.s25&~ this.state.s24;
        this.state.s10=this.state.s24|this.state.s25;
        // s16 is reassigned to s8 & s7 here and read by the s14, s18 and s27 chains below. s14
        // becomes (s17 ^ (s16 & s13)) & ~s15.
        this.state.s16=this.state.s8&this.state.s7;
        this.state.s14=this.state.s16&this.state.s13;
        this.state.s14=this.state.s17^this.state.s14;
        this.state.s14=this.state.s14&~ this.state.s15;
        // s18 is folded with s16 and then into s19, and s19 is ORed with s15; s16 here is the s8 &
        // s7 from above.
        this.state.s18=this.state.s16^this.state.s18;
        this.state.s19=this.state.s18^this.state.s19;
        this.state.s19=this.state.s15|this.state.s19;
        // s18 is rebuilt as s1 ^ (s13 | (s6 ^ (s16 & ~s9))) from the s1 and s6 set near the top,
        // and is then folded into s20.
        this.state.s18=this.state.s16&~ this.state.s9;
        this.state.s18=this.state.s6^this.state.s18;
        this.state.s18=this.state.s13|this.state.s18;
        this.state.s18=this.state.s1^this.state.s18;
        // s20 = s22 ^ ((s20 ^ s18) | s21) reads s22 before a later line replaces it with s25 &
        // ~s23. s23 absorbs the new s20 first, and both follow-up masks depend on that updated
        // s23.
        this.state.s20=this.state.s18^this.state.s20;
        this.state.s20=this.state.s20|this.state.s21;
        this.state.s20=this.state.s22^this.state.s20;
        this.state.s23=this.state.s20^this.state.s23;
        this.state.s20=this.state.s24&~ this.state.s23;
        this.state.s22=this.state.s25&~ this.state.s23;
        // s18 is rebuilt again as s27 ^ (s9 | s16), reading s27 before the next line replaces it.
        this.state.s18=this.state.s9|this.state.s16;
        this.state.s18=this.state.s27^this.state.s18;
        // s16 ^ (s16 & ~s9) reduces to s16 & s9. Where s9 is 1 the AND-NOT term is 0 and s16
        // survives; where s9 is 0 the two terms cancel.
        this.state.s27=this.state.s16&~ this.state.s9;
        this.state.s27=this.state.s16^this.state.s27;
        // s6 = s28 ^ (s27 & ~s13) uses the incoming s28. s14 then becomes s2 ^ ((s6 ^ s14) | s21),
        // and the result is folded into s30.
        this.state.s6=this.state.s27&~ this.state.s13;
        this.state.s6=this.state.s28^this.state.s6;
        this.state.s14=this.state.s6^this.state.s14;
        this.state.s14=this.state.s14|this.state.s21;
        this.state.s14=this.state.s2^this.state.s14;
        this.state.s30=this.state.s14^this.state.s30;
        // From here to the s40 update most values are formulas in s30, s31, s32 and s33, with s30
        // carrying the value folded in just above. s14 is reused as scratch for s31 & s30 only
        // after its fold into s30.
        this.state.s14=this.state.s31&this.state.s30;
        // s2 = s30 ^ (s31 & ~s30 & s32). In a lane with s30 = 0, s31 = 1 and s32 = 1 the bracket
        // is 1 and s2 is 1. In any lane where s30 is 1 the bracket is 0 and s2 copies s30.
        this.state.s2=this.state.s31&~ this.state.s30;
        this.state.s2=this.state.s2&this.state.s32;
        this.state.s2=this.state.s30^this.state.s2;
        this.state.s29=this.state.s30^this.state.s29;
        // s28 and the intermediate s6 both take s31 & s30 & ~s33. s6 is then turned into s30 ^
        // that term, folded into s34, and reworked into s30 ^ (s6 & ~s32).
        this.state.s6=this.state.s30&~ this.state.s33;
        this.state.s28=this.state.s31&this.state.s6;
        this.state.s6=this.state.s31&this.state.s6;
        this.state.s6=this.state.s30^this.state.s6;
        this.state.s34=this.state.s6^this.state.s34;
        this.state.s6=this.state.s6&~ this.state.s32;
        this.state.s6=this.state.s30^this.state.s6;
        // Over the three s11 lines, s11 ends as s17 & ~s31 & ~s32 with s17 = s33 & ~s30, because
        // s17 ^ (s31 & s17) equals s17 & ~s31.
        this.state.s17=this.state.s33&~ this.state.s30;
        this.state.s11=this.state.s31&this.state.s17;
        this.state.s11=this.state.s17^this.state.s11;
        this.state.s11=this.state.s11&~ this.state.s32;
        // s17 is replaced with s29 ^ (s32 & ~(s31 & s17)). s29 here is the value that absorbed s30
        // above, so this must run before s29 is reassigned on the next line.
        this.state.s17=this.state.s31&this.state.s17;
        this.state.s17=this.state.s32&~ this.state.s17;
        this.state.s17=this.state.s29^this.state.s17;
        // s29 now becomes s33 | s30. After it feeds s35 and the s14 and s64 chains, it is
        // reassigned again to s33 & s30.
        this.state.s29=this.state.s33|this.state.s30;
        this.state.s35=this.state.s31&~ this.state.s29;
        // s14 ends as s32 & ~(s29 ^ (s31 & s30)), combining the scratch value set earlier with the
        // new s29.
        this.state.s14=this.state.s29^this.state.s14;
        this.state.s14=this.state.s32&~ this.state.s14;
        // s64 = s29 ^ (s31 & ~(s29 & ~s30)) with s29 = s33 | s30.
        this.state.s64=this.state.s29&~ this.state.s30;
        this.state.s64=this.state.s31&~ this.state.s64;
        this.state.s64=this.state.s29^this.state.s64;
        this.state.s29=this.state.s33&this.state.s30;
        this.state.s36=this.state.s29^this.state.s31;
        this.state.s36=this.state.s32|this.state.s36;
        // Because s29 is now s33 & s30, s30 & ~s29 equals s30 & ~s33. s37 and s38 build on that
        // term, and s40 takes s38 & s32 before s38 is widened by an OR with s32.
        this.state.s37=this.state.s30&~ this.state.s29;
        this.state.s38=this.state.s31&~ this.state.s37;
        this.state.s40=this.state.s38&this.state.s32;
        // The s38 and s42 updates read the incoming s39. s39 is overwritten with s33 ^ s30 a few
        // lines below, so both must come before that.
        this.state.s38=this.state.s32|this.state.s38;
        this.state.s38=this.state.s39^this.state.s38;
        this.state.s37=this.state.s31&~ this.state.s37;
        this.state.s37=this.state.s29^this.state.s37;
        this.state.s36=this.state.s37^this.state.s36;
        this.state.s42=this.state.s29^this.state.s42;
        this.state.s42=this.state.s32&this.state.s42;
        this.state.s42=this.state.s39^this.state.s42;
        // From here s39 is the XOR of s33 and s30, later with s31 folded in, and it feeds s41 and
        // s40.
        this.state.s39=this.state.s33^this.state.s30;
        this.state.s41=this.state.s31&~ this.state.s39;
        this.state.s41=this.state.s29^this.state.s41;
        this.state.s14=this.state.s41^this.state.s14;
        this.state.s39=this.state.s39^this.state.s31;
        this.state.s40=this.state.s39^this.state.s40;
        // s139 = s12 ^ ((s65 ^ (s15 | (s27 ^ s139))) & ~s21). It uses the s12 from the fold near
        // the top and s27 = s16 & s9 from above, and the result is folded into s43.
        this.state.s139=this.state.s27^this.state.s139;
        this.state.s139=this.state.s15|this.state.s139;
        this.state.s139=this.state.s65^this.state.s139;
        this.state.s139=this.state.s139&~ this.state.s21;
        this.state.s139=this.state.s12^this.state.s139;
        this.state.s43=this.state.s139^this.state.s43;
        // With s16 = s8 & s7, s8 & ~s16 equals s8 & ~s7. s16 then becomes s88 ^ (s9 | that), read
        // before s88 itself is replaced.
        this.state.s16=this.state.s8&~ this.state.s16;
        this.state.s16=this.state.s9|this.state.s16;
        this.state.s16=this.state.s88^this.state.s16;
        // s88 = s1 ^ (s13 & ~s16) is folded into s160. s16 is then reworked into s18 ^ (s16 &
        // ~s13) using the s18 from the s27 step.
        this.state.s88=this.state.s13&~ this.state.s16;
        this.state.s88=this.state.s1^this.state.s88;
        this.state.s160=this.state.s88^this.state.s160;
        this.state.s16=this.state.s16&~ this.state.s13;
        this.state.s16=this.state.s18^this.state.s16;
        // s19 = s160 ^ ((s16 ^ s19) & ~s21) reads the s19 left by the s15 OR above and the updated
        // s160. The result is folded into s44.
        this.state.s19=this.state.s16^this.state.s19;
        this.state.s19=this.state.s19&~ this.state.s21;
        this.state.s19=this.state.s160^this.state.s19;
        this.state.s44=this.state.s19^this.state.s44;
        // From here s44 and s45 set up shared terms. s160, s88 and s139 all start as s44 & s45;
        // s19 and s12 start as s44 & ~s45; s16 and s18 start as s44 & s45 & ~s46. They start equal
        // and diverge as later lines update each one separately.
        this.state.s19=this.state.s44&~ this.state.s45;
        this.state.s160=this.state.s44&this.state.s45;
        this.state.s16=this.state.s160&~ this.state.s46;
        this.state.s18=this.state.s160&~ this.state.s46;
        this.state.s88=this.state.s44&this.state.s45;
        // s45 ^ (s44 & ~s45) equals s44 | s45. Lanes with s45 = 1 get 1 from the first term, and
        // lanes with s45 = 0 get s44.
        this.state.s1=this.state.s44&~ this.state.s45;
        this.state.s1=this.state.s45^this.state.s1;
        this.state.s139=this.state.s44&this.state.s45;
        this.state.s12=this.state.s44&~ this.state.s45;
        // s65 is reused as scratch for s47 & ~s7 and folded into s48. s48 then becomes s5 ^ ((s65
        // ^ s48) & ~s13) using the s5 set near the top, and passes through s49 into s50.
        this.state.s65=this.state.s47&~ this.state.s7;
        this.state.s48=this.state.s65^this.state.s48;
        this.state.s48=this.state.s48&~ this.state.s13;
        this.state.s48=this.state.s5^this.state.s48;
        this.state.s49=this.state.s48^this.state.s49;
        this.state.s50=this.state.s49^this.state.s50;
        // s28, s64 and s11 are each ORed with the new s50 and XORed with a term from the s30
        // block: s28 with s2, s64 with s37 and s11 with s36.
        this.state.s28=this.state.s50|this.state.s28;
        this.state.s28=this.state.s2^this.state.s28;
        this.state.s64=this.state.s50|this.state.s64;
        this.state.s64=this.state.s37^this.state.s64;
        this.state.s11=this.state.s50|this.state.s11;
        this.state.s11=this.state.s36^this.state.s11;
        this.state.s51=this.state.s50^this.state.s51;
        // A second derived family in s50, s52 and s53: s36 = s52 | s50, s37 = s52 & ~s50, s5 = s52
        // & s50 and s54 = s52 & ~s50. s53 is then ANDed in to build s2, s27, s39, s41, s48, s49
        // and the values based on s54.
        this.state.s36=this.state.s52|this.state.s50;
        this.state.s37=this.state.s36&~ this.state.s50;
        this.state.s2=this.state.s53&~ this.state.s37;
        this.state.s2=this.state.s52^this.state.s2;
        // s36 ^ (s53 & ~s36) equals s36 | s53, so s49 here is s52 | s50 | s53.
        this.state.s49=this.state.s53&~ this.state.s36;
        this.state.s49=this.state.s36^this.state.s49;
        this.state.s48=this.state.s53&~ this.state.s36;
        this.state.s5=this.state.s52&this.state.s50;
        this.state.s27=this.state.s53&this.state.s5;
        this.state.s27=this.state.s52^this.state.s27;
        this.state.s39=this.state.s53&this.state.s5;
        this.state.s41=this.state.s53&this.state.s5;
        this.state.s41=this.state.s50^this.state.s41;
        this.state.s54=this.state.s52&~ this.state.s50;
        this.state.s48=this.state.s54^this.state.s48;
        // s60, s55, s56, s57 and s58 use s54 while it still holds s52 & ~s50. s54 takes s53 & s54
        // only on the last of these lines, so moving that line earlier would change the others.
        this.state.s60=this.state.s53&this.state.s54;
        this.state.s55=this.state.s54^this.state.s53;
        this.state.s56=this.state.s53&this.state.s54;
        this.state.s56=this.state.s50^this.state.s56;
        this.state.s57=this.state.s53&this.state.s54;
        this.state.s58=this.state.s53&this.state.s54;
        this.state.s58=this.state.s5^this.state.s58;
        this.state.s54=this.state.s53&this.state.s54;
        // s29, currently s33 & s30, is masked by ~s50 and XORed with s35 from the s31 & ~s29 step.
        // After that, s35 is rebuilt as s5 ^ (s53 & s50).
        this.state.s29=this.state.s29&~ this.state.s50;
        this.state.s29=this.state.s35^this.state.s29;
        this.state.s35=this.state.s53&this.state.s50;
        this.state.s35=this.state.s5^this.state.s35;
        // s59 = s50 & ~s52 is folded into s60 and then kept only in lanes where s53 is 1.
        this.state.s59=this.state.s50&~ this.state.s52;
        this.state.s60=this.state.s59^this.state.s60;
        this.state.s59=this.state.s53&this.state.s59;
        // The s14, s34 and s38 chains from the s30 block finish here by mixing in s50. The s14
        // update reads s17 before s17 is rebuilt as s52 ^ (s53 & s50).
        this.state.s14=this.state.s50|this.state.s14;
        this.state.s14=this.state.s17^this.state.s14;
        this.state.s17=this.state.s53&this.state.s50;
        this.state.s17=this.state.s52^this.state.s17;
        this.state.s34=this.state.s34&~ this.state.s50;
        this.state.s34=this.state.s42^this.state.s34;
        // s38 takes s40 from the s39 fold before s40 is replaced by s52 ^ s50. That new s40 is
        // folded into s59 and s57 and then rebuilt as s52 ^ (s53 & ~s40).
        this.state.s38=this.state.s38&~ this.state.s50;
        this.state.s38=this.state.s40^this.state.s38;
        this.state.s40=this.state.s52^this.state.s50;
        this.state.s42=this.state.s53&~ this.state.s40;
        this.state.s59=this.state.s40^this.state.s59;
        this.state.s57=this.state.s40^this.state.s57;
        this.state.s40=this.state.s53&~ this.state.s40;
        this.state.s40=this.state.s52^this.state.s40;
        // s6 from the s30 block is masked by ~s50 and XORed with s150.
        this.state.s6=this.state.s6&~ this.state.s50;
        this.state.s6=this.state.s150^this.state.s6;
        // s65, still s47 & ~s7, flows through s93 and s91 into s66. This gives s66 = s62 ^ (s61 &
        // ~(s91 ^ s66)), which is folded into s67.
        this.state.s93=this.state.s65^this.state.s93;
        this.state.s91=this.state.s93^this.state.s91;
        this.state.s66=this.state.s91^this.state.s66;
        this.state.s66=this.state.s61&~ this.state.s66;
        this.state.s66=this.state.s62^this.state.s66;
        this.state.s67=this.state.s66^this.state.s67;
        // With s67 updated, s66 and s62 both become s46 & ~s67, and s91 and s93 both become s67 |
        // s46. Each pair diverges later in the s161 block.
        this.state.s66=this.state.s46&~ this.state.s67;
        this.state.s62=this.state.s46&~ this.state.s67;
        this.state.s91=this.state.s67|this.state.s46;
        this.state.s93=this.state.s67|this.state.s46;
        // (s63 | s7) ^ s7 equals s63 & ~s7, so s65 = s148 ^ (s63 & ~s7 & s3), again using the
        // incoming s63.
        this.state.s65=this.state.s63|this.state.s7;
        this.state.s65=this.state.s7^this.state.s65;
        this.state.s65=this.state.s65&this.state.s3;
        this.state.s65=this.state.s148^this.state.s65;
        // s149 = s4 ^ (s61 & ~(s65 ^ s149)), where s4 carries the s1 ^ s2 ^ s3 fold from the first
        // lines. The result is folded into s68, which later masks terms in the s157 block.
        this.state.s149=this.state.s65^this.state.s149;
        this.state.s149=this.state.s61&~ this.state.s149;
        this.state.s149=this.state.s4^this.state.s149;
        this.state.s68=this.state.s149^this.state.s68;
        // s69 = s121 ^ (s69 & ~s161) and s70 = s146 ^ (s147 | (s69 ^ s70)), and s71 absorbs s70.
        // s161, s121, s146 and s147 are read here before their own updates much later.
        this.state.s69=this.state.s69&~ this.state.s161;
        this.state.s69=this.state.s121^this.state.s69;
        this.state.s70=this.state.s69^this.state.s70;
        this.state.s70=this.state.s147|this.state.s70;
        this.state.s70=this.state.s146^this.state.s70;
        this.state.s71=this.state.s70^this.state.s71;
        // In the following lines s71 acts as a per-lane select. s71 & x keeps x where s71 is 1,
        // and in lanes where s71 is 0 the term is 0, leaving only the XORed partner. For s71 =
        // 0b1010 and s72 = 0b0110, s71 & s72 is 0b0010.
        this.state.s72=this.state.s71&this.state.s72;
        // s72 reads s73 before s73 is rebuilt below. The OR with s151 uses s151 from before its
        // update at the s86 fold.
        this.state.s72=this.state.s73^this.state.s72;
        this.state.s72=this.state.s72|this.state.s151;
        // s73 = s122 | (s138 ^ (s71 & s79)) reads s79 before its own update a few lines down. s73
        // later absorbs the new s77.
        this.state.s73=this.state.s71&this.state.s79;
        this.state.s73=this.state.s138^this.state.s73;
        this.state.s73=this.state.s122|this.state.s73;
        this.state.s74=this.state.s71&this.state.s74;
        this.state.s74=this.state.s137^this.state.s74;
        this.state.s75=this.state.s71&~ this.state.s75;
        this.state.s75=this.state.s87^this.state.s75;
        // s76 likewise reads s77 before s77 becomes s86 ^ (s71 & ~s78).
        this.state.s76=this.state.s71&this.state.s76;
        this.state.s76=this.state.s77^this.state.s76;
        this.state.s76=this.state.s76|this.state.s151;
        this.state.s77=this.state.s71&~ this.state.s78;
        this.state.s77=this.state.s86^this.state.s77;
        this.state.s73=this.state.s77^this.state.s73;
        this.state.s79=this.state.s71&this.state.s79;
        this.state.s79=this.state.s85^this.state.s79;
        this.state.s79=this.state.s122|this.state.s79;
        // s80 is masked by ~s151 instead of ORed with it. s81 = s83 ^ (s71 & ~s81) is folded into
        // s72, and the combined s72 into s82, which the s44/s45 block below consumes.
        this.state.s80=this.state.s71&this.state.s80;
        this.state.s80=this.state.s84^this.state.s80;
        this.state.s80=this.state.s80&~ this.state.s151;
        this.state.s81=this.state.s71&~ this.state.s81;
        this.state.s81=this.state.s83^this.state.s81;
        this.state.s72=this.state.s81^this.state.s72;
        this.state.s82=this.state.s72^this.state.s82;
        // s72 is reused as scratch for s45 & s82. Most values in this block are formulas in s44,
        // s45, s46 and s82, with s52 masking several of them and the shared s44/s45 terms from
        // above feeding in.
        this.state.s72=this.state.s45&this.state.s82;
        // s139, s44 & s45 at this point, absorbs s72 and is ORed with s46.
        this.state.s139=this.state.s72^this.state.s139;
        this.state.s139=this.state.s46|this.state.s139;
        // s81 = s72 ^ (s44 & ~(s45 & ~s72)). With s72 = s45 & s82, the inner s45 & ~s72 equals s45
        // & ~s82.
        this.state.s81=this.state.s45&~ this.state.s72;
        this.state.s81=this.state.s44&~ this.state.s81;
        this.state.s81=this.state.s72^this.state.s81;
        this.state.s83=this.state.s44&this.state.s72;
        this.state.s84=this.state.s44&this.state.s82;
        // s85 = s1 ^ (s84 & ~s46), with s84 = s44 & s82 and s1 = s44 | s45. s84 is then ORed with
        // s46 for its later update.
        this.state.s85=this.state.s84&~ this.state.s46;
        this.state.s85=this.state.s1^this.state.s85;
        this.state.s84=this.state.s46|this.state.s84;
        // s77 = s44 ^ (s45 & ~s82) is folded into s18, which was s44 & s45 & ~s46 from the shared
        // terms. s18 is then masked by ~s52.
        this.state.s77=this.state.s45&~ this.state.s82;
        this.state.s77=this.state.s77^this.state.s44;
        this.state.s18=this.state.s77^this.state.s18;
        this.state.s18=this.state.s18&~ this.state.s52;
        // s86 = s82 & ~s45 is the pivot for s87, s88, s85 and the later s86 chain. s87 = s81 ^
        // (s46 | (s72 ^ (s44 & s86))).
        this.state.s86=this.state.s82&~ this.state.s45;
        this.state.s87=this.state.s44&this.state.s86;
        this.state.s87=this.state.s72^this.state.s87;
        this.state.s87=this.state.s46|this.state.s87;
        this.state.s87=this.state.s81^this.state.s87;
        // s88, s44 & s45 so far, absorbs s86. s81 and s88 are then each rebuilt from it with s19
        // and s52, and s81 finishes as s85 ^ ((s19 ^ (s88 & ~s46)) & ~s52).
        this.state.s88=this.state.s86^this.state.s88;
        this.state.s81=this.state.s88&~ this.state.s46;
        this.state.s81=this.state.s19^this.state.s81;
        this.state.s81=this.state.s81&~ this.state.s52;
        this.state.s81=this.state.s85^this.state.s81;
        this.state.s88=this.state.s46&~ this.state.s88;
        this.state.s88=this.state.s19^this.state.s88;
        this.state.s88=this.state.s52|this.state.s88;
        this.state.s85=this.state.s86&~ this.state.s52;
        this.state.s86=this.state.s86|this.state.s46;
        // s72 becomes s82 | s45. s137 = s72 ^ s44 is folded into s139, and then s137 is reused as
        // s72 & ~s45, which equals s82 & ~s45.
        this.state.s72=this.state.s82|this.state.s45;
        this.state.s137=this.state.s72^this.state.s44;
        this.state.s139=this.state.s137^this.state.s139;
        this.state.s137=this.state.s72&~ this.state.s45;
        // s12, s44 & ~s45 so far, absorbs s137. The value s12 | s46 is formed twice and goes two
        // ways: into s138 masked by ~s52, and into s12 and through it into s88.
        this.state.s12=this.state.s137^this.state.s12;
        this.state.s138=this.state.s12|this.state.s46;
        this.state.s138=this.state.s160^this.state.s138;
        this.state.s138=this.state.s138&~ this.state.s52;
        this.state.s12=this.state.s12|this.state.s46;
        this.state.s12=this.state.s77^this.state.s12;
        this.state.s88=this.state.s12^this.state.s88;
        // s72 ^ (s44 & ~s72) equals s72 | s44, so this s12 is s46 & ~(s82 | s45 | s44) XORed with
        // s1, and it is folded into s85.
        this.state.s12=this.state.s44&~ this.state.s72;
        this.state.s12=this.state.s72^this.state.s12;
        this.state.s12=this.state.s46&~ this.state.s12;
        this.state.s12=this.state.s1^this.state.s12;
        this.state.s85=this.state.s12^this.state.s85;
        // s12 is reused as s82 ^ s45 and fans out into s1, s84, s16 and s83. s86 ends as s87 ^
        // ((s1 ^ s86) & ~s52).
        this.state.s12=this.state.s82^this.state.s45;
        this.state.s1=this.state.s44&this.state.s12;
        this.state.s1=this.state.s137^this.state.s1;
        this.state.s86=this.state.s1^this.state.s86;
        this.state.s86=this.state.s86&~ this.state.s52;
        this.state.s86=this.state.s87^this.state.s86;
        this.state.s84=this.state.s12^this.state.s84;
        this.state.s18=this.state.s84^this.state.s18;
        // s16, s44 & s45 & ~s46 at this point, absorbs s12, is ORed with s52 and is XORed with the
        // s139 built above.
        this.state.s16=this.state.s12^this.state.s16;
        this.state.s16=this.state.s52|this.state.s16;
        this.state.s16=this.state.s139^this.state.s16;
        // s83 = s19 ^ (s46 & (s83 ^ s12)), where s83 still holds the s44 & s72 value set earlier.
        // The result is folded into s138.
        this.state.s83=this.state.s12^this.state.s83;
        this.state.s83=this.state.s46&this.state.s83;
        this.state.s83=this.state.s19^this.state.s83;
        this.state.s138=this.state.s83^this.state.s138;
        // s71 selects again. s89 folds into s79; s78 is built from s133 and ORed with s122; s90 is
        // built from s92, masked by ~s151 and XORed with s75, then folded into s108.
        this.state.s89=this.state.s71&this.state.s89;
        this.state.s89=this.state.s136^this.state.s89;
        this.state.s79=this.state.s89^this.state.s79;
        this.state.s78=this.state.s71&~ this.state.s78;
        this.state.s78=this.state.s133^this.state.s78;
        this.state.s78=this.state.s78|this.state.s122;
        this.state.s90=this.state.s71&~ this.state.s90;
        this.state.s90=this.state.s92^this.state.s90;
        this.state.s90=this.state.s90&~ this.state.s151;
        this.state.s90=this.state.s75^this.state.s90;
        this.state.s108=this.state.s90^this.state.s108;
        // s108 now drives four chains from the s30 block. s29 feeds s109, s28 feeds s61, s64 feeds
        // s110, and s34 feeds s8, each through a term like s108 & ~y or s28 & s108.
        this.state.s29=this.state.s108&~ this.state.s29;
        this.state.s29=this.state.s38^this.state.s29;
        this.state.s109=this.state.s29^this.state.s109;
        this.state.s28=this.state.s28&this.state.s108;
        this.state.s28=this.state.s6^this.state.s28;
        this.state.s61=this.state.s28^this.state.s61;
        this.state.s64=this.state.s108&~ this.state.s64;
        this.state.s64=this.state.s14^this.state.s64;
        this.state.s110=this.state.s64^this.state.s110;
        this.state.s34=this.state.s108&~ this.state.s34;
        this.state.s34=this.state.s11^this.state.s34;
        this.state.s8=this.state.s34^this.state.s8;
        // s111 = s114 ^ (s71 & ~s111) is folded into s78. s111 is then rebuilt as s79 ^ (s112 &
        // s78) and folded into s113, which selects in the block that follows.
        this.state.s111=this.state.s71&~ this.state.s111;
        this.state.s111=this.state.s114^this.state.s111;
        this.state.s78=this.state.s111^this.state.s78;
        this.state.s111=this.state.s112&this.state.s78;
        this.state.s111=this.state.s79^this.state.s111;
        this.state.s113=this.state.s111^this.state.s113;
        // Here s113 is the select. Terms like x & ~s113 or s113 | x choose between values from the
        // s50/s52/s53 family, and s33 and s115 mask the results. s111 = s33 & ~(s40 ^ (s58 &
        // ~s113)).
        this.state.s111=this.state.s58&~ this.state.s113;
        this.state.s111=this.state.s40^this.state.s111;
        this.state.s111=this.state.s33&~ this.state.s111;
        this.state.s40=this.state.s2&~ this.state.s113;
        this.state.s40=this.state.s41^this.state.s40;
        this.state.s36=this.state.s36&~ this.state.s113;
        this.state.s36=this.state.s27^this.state.s36;
        this.state.s36=this.state.s33&~ this.state.s36;
        this.state.s56=this.state.s56&~ this.state.s113;
        this.state.s56=this.state.s2^this.state.s56;
        // s27 is rebuilt as s5 ^ (s113 & ~s60) with s5 = s52 & s50. s5 is overwritten only at the
        // end of this block.
        this.state.s27=this.state.s113&~ this.state.s60;
        this.state.s27=this.state.s5^this.state.s27;
        // s36 collects s49, is ORed with s115, and then takes the second s49, s17 ^ (s33 & (s58 ^
        // (s2 & ~s113))). The result is folded into s107.
        this.state.s49=this.state.s49&~ this.state.s113;
        this.state.s49=this.state.s50^this.state.s49;
        this.state.s36=this.state.s49^this.state.s36;
        this.state.s36=this.state.s115|this.state.s36;
        this.state.s49=this.state.s2&~ this.state.s113;
        this.state.s49=this.state.s58^this.state.s49;
        this.state.s49=this.state.s33&this.state.s49;
        this.state.s17=this.state.s113|this.state.s17;
        this.state.s17=this.state.s55^this.state.s17;
        this.state.s49=this.state.s17^this.state.s49;
        this.state.s36=this.state.s49^this.state.s36;
        this.state.s107=this.state.s36^this.state.s107;
        // s138 = s88 ^ (s138 & ~s113) is folded into s21. s21 and s8, the latter set by the s108
        // chain, then form a family: s138 = s21 | s8; s36 and s55 = s21 & ~s8; s49 = s8 & s21; s17
        // and s114 = s8 & ~s21; s41 = s21 ^ s8.
        this.state.s138=this.state.s138&~ this.state.s113;
        this.state.s138=this.state.s88^this.state.s138;
        this.state.s21=this.state.s138^this.state.s21;
        this.state.s138=this.state.s21|this.state.s8;
        this.state.s36=this.state.s138&~ this.state.s8;
        this.state.s49=this.state.s8&this.state.s21;
        this.state.s17=this.state.s8&~ this.state.s49;
        this.state.s55=this.state.s21&~ this.state.s8;
        this.state.s41=this.state.s21^this.state.s8;
        this.state.s114=this.state.s8&~ this.state.s21;
        // s57 and s37 finish with s113 and s33, giving s37 = s56 ^ (s33 & ~(s48 ^ (s113 | s59))).
        this.state.s57=this.state.s57&~ this.state.s113;
        this.state.s57=this.state.s37^this.state.s57;
        this.state.s37=this.state.s113|this.state.s59;
        this.state.s37=this.state.s48^this.state.s37;
        this.state.s37=this.state.s33&~ this.state.s37;
        this.state.s37=this.state.s56^this.state.s37;
        // s81 from the s44/s45 block is ORed with s113 and XORed with s18 and then with s122,
        // whose update comes much later. After that, s18 is rebuilt for the s47 fold.
        this.state.s81=this.state.s113|this.state.s81;
        this.state.s81=this.state.s18^this.state.s81;
        this.state.s81=this.state.s81^this.state.s122;
        // s18 = s37 ^ (s115 | (s27 ^ (s33 & (s58 ^ (s113 & ~s52))))), then folded into s47.
        this.state.s18=this.state.s113&~ this.state.s52;
        this.state.s18=this.state.s58^this.state.s18;
        this.state.s18=this.state.s33&this.state.s18;
        this.state.s18=this.state.s27^this.state.s18;
        this.state.s18=this.state.s115|this.state.s18;
        this.state.s18=this.state.s37^this.state.s18;
        this.state.s47=this.state.s18^this.state.s47;
        // s39 and s35 each take one more s113 step. s35 is then folded into s111, and s39 into the
        // s86 chain below.
        this.state.s39=this.state.s39&~ this.state.s113;
        this.state.s39=this.state.s54^this.state.s39;
        this.state.s39=this.state.s33&~ this.state.s39;
        this.state.s39=this.state.s40^this.state.s39;
        this.state.s35=this.state.s113|this.state.s35;
        this.state.s35=this.state.s60^this.state.s35;
        this.state.s111=this.state.s35^this.state.s111;
        // s86 = s88 ^ (s113 & ~s86) is folded into s127. s86 is then reused for s33 & ~(s51 ^ (s52
        // & ~s113)).
        this.state.s86=this.state.s113&~ this.state.s86;
        this.state.s86=this.state.s88^this.state.s86;
        this.state.s127=this.state.s86^this.state.s127;
        this.state.s86=this.state.s52&~ this.state.s113;
        this.state.s86=this.state.s51^this.state.s86;
        this.state.s86=this.state.s33&~ this.state.s86;
        // s85 = s16 ^ (s85 & ~s113) is folded into s128, and s128 with s61 sets up shared terms.
        // s85, s16, s88, s60 and s40 all start as s61 & s128 and s51 as s61 & ~s128. s35 is s61 |
        // s128, because s128 ^ (s61 & ~s128) reduces to that.
        this.state.s85=this.state.s85&~ this.state.s113;
        this.state.s85=this.state.s16^this.state.s85;
        this.state.s128=this.state.s85^this.state.s128;
        this.state.s85=this.state.s61&this.state.s128;
        this.state.s16=this.state.s61&this.state.s128;
        this.state.s51=this.state.s61&~ this.state.s128;
        this.state.s88=this.state.s61&this.state.s128;
        this.state.s35=this.state.s61&~ this.state.s128;
        this.state.s35=this.state.s128^this.state.s35;
        this.state.s60=this.state.s61&this.state.s128;
        this.state.s40=this.state.s61&this.state.s128;
        // s2 = s42 ^ (s113 | s2), then s86 = s39 ^ ((s2 ^ s86) & ~s115) is folded into s151. Each
        // earlier read of s151 in the method sees its value from before this update. s86 is then
        // rebuilt as the new s151 ^ s21.
        this.state.s2=this.state.s113|this.state.s2;
        this.state.s2=this.state.s42^this.state.s2;
        this.state.s86=this.state.s2^this.state.s86;
        this.state.s86=this.state.s86&~ this.state.s115;
        this.state.s86=this.state.s39^this.state.s86;
        this.state.s151=this.state.s86^this.state.s151;
        this.state.s86=this.state.s151^this.state.s21;
        // s5 ends as s112 ^ s111 ^ (s115 | (s57 ^ (s33 & ~(s59 ^ (s113 | s5))))), with s5 still
        // holding s52 & s50 inside.
        this.state.s5=this.state.s113|this.state.s5;
        this.state.s5=this.state.s59^this.state.s5;
        this.state.s5=this.state.s33&~ this.state.s5;
        this.state.s5=this.state.s57^this.state.s5;
        this.state.s5=this.state.s115|this.state.s5;
        this.state.s5=this.state.s111^this.state.s5;
        this.state.s5=this.state.s5^this.state.s112;
        // s78 = s79 ^ (s78 | s112) is folded into s142. The lines up to the s63 fold are formulas
        // in s142, s143, s144 and s145, masked by s31 and s30.
        this.state.s78=this.state.s78|this.state.s112;
        this.state.s78=this.state.s79^this.state.s78;
        this.state.s142=this.state.s78^this.state.s142;
        // s78 = s142 ^ (s143 & ~(s145 | s142)). A lane with s142 = 0, s145 = 0 and s143 = 1 gives
        // 1. Any lane with s142 = 1 also gives 1, because the bracket is then 0.
        this.state.s78=this.state.s145|this.state.s142;
        this.state.s78=this.state.s143&~ this.state.s78;
        this.state.s78=this.state.s142^this.state.s78;
        // s79 = s142 & ~s145, and s111 = s142 & ~s79 equals s142 & s145. s59 = s79 ^ (s143 & s79)
        // reduces to s79 & ~s143.
        this.state.s79=this.state.s142&~ this.state.s145;
        this.state.s111=this.state.s142&~ this.state.s79;
        this.state.s57=this.state.s144|this.state.s111;
        this.state.s59=this.state.s143&this.state.s79;
        this.state.s59=this.state.s79^this.state.s59;
        // s129 = s31 & (s104 ^ ((s129 ^ s79) & ~s144)) using the incoming s104. It is then XORed
        // with s101, which has absorbed s79, and masked by ~s30. s101 is reused as s143 & ~s142.
        this.state.s129=this.state.s79^this.state.s129;
        this.state.s129=this.state.s129&~ this.state.s144;
        this.state.s129=this.state.s104^this.state.s129;
        this.state.s129=this.state.s31&this.state.s129;
        this.state.s39=this.state.s143&this.state.s79;
        this.state.s101=this.state.s79^this.state.s101;
        this.state.s129=this.state.s101^this.state.s129;
        this.state.s129=this.state.s129&~ this.state.s30;
        this.state.s101=this.state.s143&~ this.state.s142;
        // s102 = s30 | (s78 ^ (s31 & (s142 ^ ((s142 ^ s102) & ~s144)))), using the incoming s102.
        this.state.s102=this.state.s142^this.state.s102;
        this.state.s102=this.state.s102&~ this.state.s144;
        this.state.s102=this.state.s142^this.state.s102;
        this.state.s102=this.state.s31&this.state.s102;
        this.state.s102=this.state.s78^this.state.s102;
        this.state.s102=this.state.s30|this.state.s102;
        // s78 = s30 | (s103 ^ (s31 & (s59 ^ (s142 & ~s144)))) reads s103 before it is rebuilt as
        // s145 & ~s142 on the next line.
        this.state.s78=this.state.s142&~ this.state.s144;
        this.state.s78=this.state.s59^this.state.s78;
        this.state.s78=this.state.s31&this.state.s78;
        this.state.s78=this.state.s103^this.state.s78;
        this.state.s78=this.state.s30|this.state.s78;
        this.state.s103=this.state.s145&~ this.state.s142;
        // s2 = s31 & (s39 ^ (s144 | (s142 ^ (s143 & ~s103)))), where s39 is still s143 & s79.
        this.state.s2=this.state.s143&~ this.state.s103;
        this.state.s2=this.state.s142^this.state.s2;
        this.state.s2=this.state.s144|this.state.s2;
        this.state.s2=this.state.s39^this.state.s2;
        this.state.s2=this.state.s31&this.state.s2;
        // s39 = s143 & ~s103 & ~s144 and s42 = s103 & ~s144. s103 is then reworked into s31 &
        // ~((s145 ^ (s143 & s103)) & s144).
        this.state.s39=this.state.s143&~ this.state.s103;
        this.state.s39=this.state.s39&~ this.state.s144;
        this.state.s42=this.state.s103&~ this.state.s144;
        this.state.s103=this.state.s143&this.state.s103;
        this.state.s103=this.state.s145^this.state.s103;
        this.state.s103=this.state.s103&this.state.s144;
        this.state.s103=this.state.s31&~ this.state.s103;
        // s54 = s145 & s142 feeds s18. s54 is then reworked into s31 & (s104 ^ ((s54 ^ s143) &
        // s144)), using s104 before it becomes s145 ^ s142.
        this.state.s54=this.state.s145&this.state.s142;
        this.state.s18=this.state.s143&this.state.s54;
        this.state.s18=this.state.s142^this.state.s18;
        this.state.s18=this.state.s18&~ this.state.s144;
        this.state.s18=this.state.s59^this.state.s18;
        this.state.s18=this.state.s31&~ this.state.s18;
        this.state.s54=this.state.s54^this.state.s143;
        this.state.s54=this.state.s54&this.state.s144;
        this.state.s54=this.state.s104^this.state.s54;
        this.state.s54=this.state.s31&this.state.s54;
        this.state.s104=this.state.s145^this.state.s142;
        // s59 = s111 ^ (s143 & ~s104), with s111 = s142 & s145, is XORed into s57, which holds
        // s144 | s111. The result is folded into s54, and s57 is then reused for s104 ^ s143.
        this.state.s59=this.state.s143&~ this.state.s104;
        this.state.s59=this.state.s111^this.state.s59;
        this.state.s57=this.state.s59^this.state.s57;
        this.state.s54=this.state.s57^this.state.s54;
        this.state.s57=this.state.s104^this.state.s143;
        // s59 = s104 ^ s143 ^ s144 passes through s103 and s102 into s105. s35 is then masked by
        // ~s105, and s102 is reused for s105 & s61.
        this.state.s59=this.state.s57^this.state.s144;
        this.state.s103=this.state.s59^this.state.s103;
        this.state.s102=this.state.s103^this.state.s102;
        this.state.s105=this.state.s102^this.state.s105;
        this.state.s35=this.state.s35&~ this.state.s105;
        this.state.s102=this.state.s105&this.state.s61;
        // s101, s39, s18 and s78 chain into s106. s106 then pairs with s110: s78 = s106 ^ s110;
        // s18 = s106 | s110; s39 and s101 = s106 & ~s110; s103 = s106 & s110; s59 = s110 & ~s106.
        this.state.s101=this.state.s104^this.state.s101;
        this.state.s39=this.state.s101^this.state.s39;
        this.state.s18=this.state.s39^this.state.s18;
        this.state.s78=this.state.s18^this.state.s78;
        this.state.s106=this.state.s78^this.state.s106;
        this.state.s78=this.state.s106^this.state.s110;
        this.state.s18=this.state.s106|this.state.s110;
        this.state.s39=this.state.s18&~ this.state.s110;
        this.state.s101=this.state.s106&~ this.state.s110;
        this.state.s103=this.state.s110&this.state.s106;
        this.state.s59=this.state.s110&~ this.state.s103;
        // s42 absorbs s79 ^ (s143 & s104). s111 = s54 ^ (s30 | (s42 ^ (s31 & s42))), where the
        // inner XOR is s42 & ~s31. It is folded into s141, and the new s141 masks s86.
        this.state.s111=this.state.s143&this.state.s104;
        this.state.s111=this.state.s79^this.state.s111;
        this.state.s42=this.state.s111^this.state.s42;
        this.state.s111=this.state.s31&this.state.s42;
        this.state.s111=this.state.s42^this.state.s111;
        this.state.s111=this.state.s30|this.state.s111;
        this.state.s111=this.state.s54^this.state.s111;
        this.state.s141=this.state.s111^this.state.s141;
        this.state.s86=this.state.s86&~ this.state.s141;
        // (s143 & ~s104) ^ s104 equals s104 | s143. s111 then becomes s57 ^ (s144 | that) and
        // flows through s2 and s129 into s63. The read of s63 near the top saw its incoming value.
        this.state.s111=this.state.s143&~ this.state.s104;
        this.state.s111=this.state.s104^this.state.s111;
        this.state.s111=this.state.s144|this.state.s111;
        this.state.s111=this.state.s57^this.state.s111;
        this.state.s2=this.state.s111^this.state.s2;
        this.state.s129=this.state.s2^this.state.s129;
        this.state.s63=this.state.s129^this.state.s63;
        // s94 = s140 ^ (s71 & ~s94) is folded into s80 and then into s157. The lines up to s99 are
        // formulas in s157, s23, s24 and s25, with s68 masking several of them.
        this.state.s94=this.state.s71&~ this.state.s94;
        this.state.s94=this.state.s140^this.state.s94;
        this.state.s80=this.state.s94^this.state.s80;
        this.state.s157=this.state.s80^this.state.s157;
        // s96 = s68 & ~(s95 ^ (s157 | s96)) reads s95 before it is reused for s25 & s157.
        this.state.s96=this.state.s157|this.state.s96;
        this.state.s96=this.state.s95^this.state.s96;
        this.state.s96=this.state.s68&~ this.state.s96;
        // With s95 = s25 & s157, s80 = s157 & ~s95 equals s157 & ~s25. s10, still s24 | s25,
        // absorbs it before s80 is XORed with s24.
        this.state.s95=this.state.s25&this.state.s157;
        this.state.s80=this.state.s157&~ this.state.s95;
        this.state.s94=this.state.s24|this.state.s80;
        this.state.s94=this.state.s95^this.state.s94;
        this.state.s140=this.state.s23|this.state.s94;
        this.state.s129=this.state.s23|this.state.s80;
        this.state.s10=this.state.s80^this.state.s10;
        this.state.s80=this.state.s80^this.state.s24;
        // s2 = s157 ^ (s24 | s95), and s26 is ORed with s23 and XORed with it. The next s2 uses
        // (s24 | s95) ^ s95, which equals s24 & ~s95, ORed with s23.
        this.state.s2=this.state.s24|this.state.s95;
        this.state.s2=this.state.s157^this.state.s2;
        this.state.s26=this.state.s95^this.state.s26;
        this.state.s26=this.state.s23|this.state.s26;
        this.state.s26=this.state.s2^this.state.s26;
        this.state.s2=this.state.s24|this.state.s95;
        this.state.s2=this.state.s95^this.state.s2;
        this.state.s2=this.state.s23|this.state.s2;
        this.state.s111=this.state.s24|this.state.s95;
        // s57, s123, s118, s99 and s97 each take one select step on s157, such as s123 & s157 or
        // s157 | s99. Several of these steps read s98, s100 or s125 just before those fields are
        // reused.
        this.state.s57=this.state.s123&this.state.s157;
        this.state.s57=this.state.s118^this.state.s57;
        this.state.s57=this.state.s68&~ this.state.s57;
        this.state.s104=this.state.s157&~ this.state.s24;
        this.state.s54=this.state.s23|this.state.s104;
        this.state.s54=this.state.s80^this.state.s54;
        this.state.s123=this.state.s123&~ this.state.s157;
        this.state.s123=this.state.s98^this.state.s123;
        this.state.s96=this.state.s123^this.state.s96;
        this.state.s118=this.state.s157|this.state.s118;
        this.state.s118=this.state.s100^this.state.s118;
        this.state.s100=this.state.s25&~ this.state.s157;
        this.state.s99=this.state.s157|this.state.s99;
        this.state.s99=this.state.s125^this.state.s99;
        this.state.s57=this.state.s99^this.state.s57;
        this.state.s97=this.state.s97&this.state.s157;
        this.state.s97=this.state.s98^this.state.s97;
        // s98 becomes s25 ^ s157 and feeds s111, s99 and s123. s123 = s100 ^ (s24 | s98), with
        // s100 = s25 & ~s157, is folded into s22.
        this.state.s98=this.state.s25^this.state.s157;
        this.state.s111=this.state.s98^this.state.s111;
        this.state.s111=this.state.s111&~ this.state.s23;
        this.state.s99=this.state.s98&~ this.state.s24;
        this.state.s123=this.state.s24|this.state.s98;
        this.state.s123=this.state.s100^this.state.s123;
        this.state.s22=this.state.s123^this.state.s22;
        this.state.s123=this.state.s98&~ this.state.s24;
        this.state.s123=this.state.s25^this.state.s123;
        // s124 = s118 ^ (s68 & (s125 ^ (s124 & ~s157))) is split two ways. s23 & ~s124 goes into
        // s13 and s124 & ~s23 goes into s117, each XORed with s96 first.
        this.state.s124=this.state.s124&~ this.state.s157;
        this.state.s124=this.state.s125^this.state.s124;
        this.state.s124=this.state.s68&this.state.s124;
        this.state.s124=this.state.s118^this.state.s124;
        this.state.s118=this.state.s23&~ this.state.s124;
        this.state.s118=this.state.s96^this.state.s118;
        this.state.s13=this.state.s118^this.state.s13;
        this.state.s124=this.state.s124&~ this.state.s23;
        this.state.s124=this.state.s96^this.state.s124;
        this.state.s117=this.state.s124^this.state.s117;
        // s117 pairs with s109. s124 and s96 are both s117 | s109; s118 is (s117 | s109) ^ s109,
        // which equals s117 & ~s109; s125 is s109 ^ s117.
        this.state.s124=this.state.s117|this.state.s109;
        this.state.s96=this.state.s117|this.state.s109;
        this.state.s118=this.state.s117|this.state.s109;
        this.state.s118=this.state.s109^this.state.s118;
        this.state.s125=this.state.s109^this.state.s117;
        // s126 = s97 ^ (s68 & (s119 ^ (s126 & ~s157))). Then s23 | s126 and s126 & s23, each XORed
        // with s57, are folded into s120 and s116.
        this.state.s126=this.state.s126&~ this.state.s157;
        this.state.s126=this.state.s119^this.state.s126;
        this.state.s126=this.state.s68&this.state.s126;
        this.state.s126=this.state.s97^this.state.s126;
        this.state.s97=this.state.s23|this.state.s126;
        this.state.s97=this.state.s57^this.state.s97;
        this.state.s120=this.state.s97^this.state.s120;
        // s120 pairs with s105 and s107. s97 = s105 & ~s120; s119 and s100 = s105 & s120; s80 =
        // s120 & ~s105; s42 and s58 = s105 | s120; s27 = s120 ^ s105. s56 and s48 = s107 & ~s58;
        // s79 and s37 = s80 & s107; s34 = s58 & s107.
        this.state.s97=this.state.s105&~ this.state.s120;
        this.state.s119=this.state.s105&~ this.state.s97;
        this.state.s100=this.state.s120&this.state.s105;
        this.state.s80=this.state.s120&~ this.state.s105;
        this.state.s42=this.state.s105|this.state.s80;
        this.state.s79=this.state.s80&this.state.s107;
        this.state.s37=this.state.s80&this.state.s107;
        this.state.s27=this.state.s120^this.state.s105;
        this.state.s58=this.state.s120|this.state.s105;
        this.state.s56=this.state.s107&~ this.state.s58;
        this.state.s48=this.state.s107&~ this.state.s58;
        this.state.s34=this.state.s58&this.state.s107;
        this.state.s126=this.state.s126&this.state.s23;
        this.state.s126=this.state.s57^this.state.s126;
        this.state.s116=this.state.s126^this.state.s116;
        // s126 is reused several times for variants of s157 & ~s24 and s157 & ~s25, and s2, s57,
        // s11, s140 and s111 absorb them. (s126 & ~s24) ^ s126 equals s126 & s24.
        this.state.s126=this.state.s157&~ this.state.s24;
        this.state.s126=this.state.s98^this.state.s126;
        this.state.s2=this.state.s126^this.state.s2;
        this.state.s126=this.state.s157&~ this.state.s25;
        this.state.s57=this.state.s126&~ this.state.s24;
        this.state.s57=this.state.s95^this.state.s57;
        this.state.s11=this.state.s126&~ this.state.s24;
        this.state.s11=this.state.s126^this.state.s11;
        this.state.s111=this.state.s11^this.state.s111;
        this.state.s126=this.state.s126&~ this.state.s24;
        this.state.s126=this.state.s98^this.state.s126;
        this.state.s140=this.state.s126^this.state.s140;
        this.state.s126=this.state.s157&~ this.state.s24;
        this.state.s126=this.state.s95^this.state.s126;
        this.state.s126=this.state.s126&~ this.state.s23;
        // s95 becomes s157 | s25. s98 = s95 ^ (s95 & ~s24) equals s95 & s24, and s104 = (s24 |
        // s95) ^ s95 equals s24 & ~s95.
        this.state.s95=this.state.s157|this.state.s25;
        this.state.s126=this.state.s95^this.state.s126;
        this.state.s98=this.state.s95&~ this.state.s24;
        this.state.s98=this.state.s95^this.state.s98;
        this.state.s98=this.state.s23&this.state.s98;
        this.state.s98=this.state.s104^this.state.s98;
        this.state.s104=this.state.s24|this.state.s95;
        this.state.s104=this.state.s95^this.state.s104;
        // s11, s129, s94, s64, s20 and s99 each take one more term built from s104, s95 and s23.
        // s20 absorbs s95 & ~s157, and s99 ends as s10 ^ (s23 | (s95 ^ s99)).
        this.state.s11=this.state.s23|this.state.s104;
        this.state.s11=this.state.s94^this.state.s11;
        this.state.s129=this.state.s104^this.state.s129;
        this.state.s94=this.state.s104&this.state.s23;
        this.state.s64=this.state.s95&~ this.state.s157;
        this.state.s20=this.state.s64^this.state.s20;
        this.state.s94=this.state.s64^this.state.s94;
        this.state.s64=this.state.s23|this.state.s64;
        this.state.s64=this.state.s104^this.state.s64;
        this.state.s99=this.state.s95^this.state.s99;
        this.state.s99=this.state.s23|this.state.s99;
        this.state.s99=this.state.s10^this.state.s99;
        // s135 = s134 ^ (s71 & ~s135) is folded into s76 and then into s161; the earlier s69 step
        // read s161's incoming value. The following lines are formulas in s161, s67, s46, s45 and
        // s25.
        this.state.s135=this.state.s71&~ this.state.s135;
        this.state.s135=this.state.s134^this.state.s135;
        this.state.s76=this.state.s135^this.state.s76;
        this.state.s161=this.state.s76^this.state.s161;
        // s161 ^ (s25 & ~s161) equals s161 | s25. s91 becomes s45 & ~(s10 ^ (s67 | s46)) with s10
        // = s161 & ~s46. After that, s10 is reused for s161 & ~s43.
        this.state.s76=this.state.s25&~ this.state.s161;
        this.state.s76=this.state.s161^this.state.s76;
        this.state.s135=this.state.s161&~ this.state.s67;
        this.state.s134=this.state.s161^this.state.s67;
        this.state.s10=this.state.s161&~ this.state.s46;
        this.state.s95=this.state.s10&~ this.state.s67;
        this.state.s91=this.state.s10^this.state.s91;
        this.state.s91=this.state.s45&~ this.state.s91;
        this.state.s10=this.state.s161&~ this.state.s43;
        this.state.s104=this.state.s67|this.state.s161;
        // s14 = s46 & s161 is the pivot for s28, s95, s104 and s6. s6 = s161 & ~s14 equals s161 &
        // ~s46.
        this.state.s14=this.state.s46&this.state.s161;
        this.state.s28=this.state.s14&~ this.state.s67;
        this.state.s95=this.state.s14^this.state.s95;
        this.state.s95=this.state.s45|this.state.s95;
        this.state.s104=this.state.s14^this.state.s104;
        this.state.s104=this.state.s104^this.state.s45;
        this.state.s6=this.state.s161&~ this.state.s14;
        // s29 = s67 | s6 is split into s38 = s29 & ~s45, and s29 is then widened to s29 | s45.
        this.state.s29=this.state.s67|this.state.s6;
        this.state.s38=this.state.s29&~ this.state.s45;
        this.state.s29=this.state.s29|this.state.s45;
        this.state.s135=this.state.s6^this.state.s135;
        this.state.s90=this.state.s14&~ this.state.s45;
        this.state.s75=this.state.s161&~ this.state.s45;
        // s92 = s46 & ~s161 seeds s89 and s136, both s92 & ~s67, and s66. s136 ends as s6 ^ (s45 &
        // (s161 ^ s136)).
        this.state.s92=this.state.s46&~ this.state.s161;
        this.state.s89=this.state.s92&~ this.state.s67;
        this.state.s136=this.state.s92&~ this.state.s67;
        this.state.s136=this.state.s161^this.state.s136;
        this.state.s136=this.state.s45&this.state.s136;
        this.state.s136=this.state.s6^this.state.s136;
        this.state.s66=this.state.s92^this.state.s66;
        this.state.s66=this.state.s66&~ this.state.s45;
        // s92 is reused as s46 | s161, then widened by s67 and then by s45. s89 and s75 read the
        // first stage and s91 and s90 the second, so the order of these lines decides which stage
        // each one sees.
        this.state.s92=this.state.s46|this.state.s161;
        this.state.s89=this.state.s92^this.state.s89;
        this.state.s75=this.state.s89^this.state.s75;
        this.state.s89=this.state.s67|this.state.s92;
        this.state.s89=this.state.s14^this.state.s89;
        this.state.s89=this.state.s89|this.state.s45;
        this.state.s89=this.state.s92^this.state.s89;
        this.state.s92=this.state.s67|this.state.s92;
        this.state.s91=this.state.s92^this.state.s91;
        this.state.s90=this.state.s92^this.state.s90;
        this.state.s92=this.state.s92|this.state.s45;
        // s14 = s161 & ~s67, and s134 = s46 ^ s161 from a few lines down, feed the s19, s12, s62,
        // s93 and s28 updates. s134 finishes as s46 ^ s161 ^ s67 before it enters s38.
        this.state.s14=this.state.s161&~ this.state.s67;
        this.state.s83=this.state.s14&~ this.state.s45;
        this.state.s83=this.state.s134^this.state.s83;
        this.state.s134=this.state.s46^this.state.s161;
        this.state.s19=this.state.s67|this.state.s134;
        this.state.s19=this.state.s19|this.state.s45;
        this.state.s12=this.state.s67|this.state.s134;
        this.state.s12=this.state.s161^this.state.s12;
        this.state.s19=this.state.s12^this.state.s19;
        this.state.s62=this.state.s134^this.state.s62;
        this.state.s92=this.state.s62^this.state.s92;
        this.state.s62=this.state.s134&~ this.state.s67;
        this.state.s62=this.state.s45&this.state.s62;
        this.state.s62=this.state.s14^this.state.s62;
        this.state.s93=this.state.s134^this.state.s93;
        this.state.s66=this.state.s93^this.state.s66;
        this.state.s28=this.state.s134^this.state.s28;
        this.state.s95=this.state.s28^this.state.s95;
        this.state.s134=this.state.s134^this.state.s67;
        this.state.s38=this.state.s134^this.state.s38;
        // s132 = s133 ^ (s132 & ~s71), then s122 = s74 ^ (s132 & ~s122); earlier reads of s122 in
        // the method saw its value before this update. The new s122 feeds s74, which is folded
        // into s155.
        this.state.s132=this.state.s132&~ this.state.s71;
        this.state.s132=this.state.s133^this.state.s132;
        this.state.s122=this.state.s132&~ this.state.s122;
        this.state.s122=this.state.s74^this.state.s122;
        this.state.s74=this.state.s112&this.state.s122;
        this.state.s74=this.state.s73^this.state.s74;
        this.state.s155=this.state.s74^this.state.s155;
        // s99 = s20 ^ (s155 | s99) and s64 = s158 & ~(s94 ^ (s64 & ~s155)). From here s155, s161,
        // s25 and s43 drive most terms, masked by s131, s130 and s158.
        this.state.s99=this.state.s155|this.state.s99;
        this.state.s99=this.state.s20^this.state.s99;
        this.state.s64=this.state.s64&~ this.state.s155;
        this.state.s64=this.state.s94^this.state.s64;
        this.state.s64=this.state.s158&~ this.state.s64;
        // s94 = s25 & s155 seeds s20, and s74 = s155 | s161 seeds s132 and s133. s134, s28 and
        // s133 all take s25 & ~s133, where s133 = s74 & ~s161 reduces to s155 & ~s161.
        this.state.s94=this.state.s25&this.state.s155;
        this.state.s20=this.state.s94&~ this.state.s43;
        this.state.s74=this.state.s155|this.state.s161;
        this.state.s132=this.state.s74|this.state.s43;
        this.state.s133=this.state.s74&~ this.state.s161;
        this.state.s134=this.state.s25&~ this.state.s133;
        this.state.s28=this.state.s25&~ this.state.s133;
        this.state.s133=this.state.s25&~ this.state.s133;
        this.state.s133=this.state.s161^this.state.s133;
        this.state.s133=this.state.s133&~ this.state.s43;
        this.state.s93=this.state.s25&~ this.state.s74;
        this.state.s93=this.state.s43|this.state.s93;
        // s14 = s161 & s155 feeds s28, s139 and s84. s84 = s14 ^ (s25 & s14), which equals s14 &
        // ~s25.
        this.state.s14=this.state.s161&this.state.s155;
        this.state.s28=this.state.s14^this.state.s28;
        this.state.s12=this.state.s28&~ this.state.s43;
        this.state.s139=this.state.s161&~ this.state.s14;
        this.state.s84=this.state.s25&this.state.s14;
        this.state.s84=this.state.s14^this.state.s84;
        this.state.s132=this.state.s84^this.state.s132;
        // s129 = s99 ^ (s158 & ~(s54 ^ (s129 & ~s155))) is folded into s15, and s129 is then
        // reused for s15 & s138.
        this.state.s129=this.state.s129&~ this.state.s155;
        this.state.s129=this.state.s54^this.state.s129;
        this.state.s129=this.state.s158&~ this.state.s129;
        this.state.s129=this.state.s99^this.state.s129;
        this.state.s15=this.state.s129^this.state.s15;
        this.state.s129=this.state.s15&this.state.s138;
        // s123 = s158 & ~(s98 ^ (s123 & ~s155)). s98 is then reused as s155 & ~s161, and s20
        // becomes (s132 ^ (s131 & (s20 ^ s99))) & ~s130 with s99 = s14 ^ (s25 & s98).
        this.state.s123=this.state.s123&~ this.state.s155;
        this.state.s123=this.state.s98^this.state.s123;
        this.state.s123=this.state.s158&~ this.state.s123;
        this.state.s98=this.state.s155&~ this.state.s161;
        this.state.s99=this.state.s25&this.state.s98;
        this.state.s99=this.state.s14^this.state.s99;
        this.state.s20=this.state.s99^this.state.s20;
        this.state.s20=this.state.s131&this.state.s20;
        this.state.s20=this.state.s132^this.state.s20;
        this.state.s20=this.state.s20&~ this.state.s130;
        this.state.s99=this.state.s131&this.state.s99;
        this.state.s132=this.state.s25&this.state.s98;
        this.state.s132=this.state.s74^this.state.s132;
        this.state.s132=this.state.s132|this.state.s43;
        this.state.s132=this.state.s76^this.state.s132;
        this.state.s132=this.state.s131&~ this.state.s132;
        // s57 = s2 ^ (s155 | s57) is added to s123 and folded into s152. s152 and s106 then give
        // s57 and s123, both s109 & ~(s106 ^ s152). s2 = s106 ^ (s152 & ~s106), which equals s106
        // | s152.
        this.state.s57=this.state.s155|this.state.s57;
        this.state.s57=this.state.s2^this.state.s57;
        this.state.s123=this.state.s57^this.state.s123;
        this.state.s152=this.state.s123^this.state.s152;
        this.state.s123=this.state.s106^this.state.s152;
        this.state.s57=this.state.s109&~ this.state.s123;
        this.state.s123=this.state.s109&~ this.state.s123;
        this.state.s2=this.state.s152&~ this.state.s106;
        this.state.s2=this.state.s106^this.state.s2;
        // s12 and s76 each start from s25 & ~s155. s76 ends as s131 & (s28 ^ ((s161 ^ (s25 &
        // ~s155)) & ~s43)).
        this.state.s76=this.state.s25&~ this.state.s155;
        this.state.s76=this.state.s14^this.state.s76;
        this.state.s12=this.state.s76^this.state.s12;
        this.state.s12=this.state.s131&~ this.state.s12;
        this.state.s76=this.state.s25&~ this.state.s155;
        this.state.s76=this.state.s161^this.state.s76;
        this.state.s76=this.state.s76&~ this.state.s43;
        this.state.s76=this.state.s28^this.state.s76;
        this.state.s76=this.state.s131&this.state.s76;
        // s28 is reused as s161 & ~s155, s74 as s28 ^ s25, and s28 again as s155 ^ s161. s10, s94,
        // s54 and s14 each absorb terms from these before the next reuse.
        this.state.s28=this.state.s161&~ this.state.s155;
        this.state.s14=this.state.s25&this.state.s28;
        this.state.s14=this.state.s155^this.state.s14;
        this.state.s14=this.state.s14|this.state.s43;
        this.state.s74=this.state.s28^this.state.s25;
        this.state.s54=this.state.s43&this.state.s74;
        this.state.s54=this.state.s94^this.state.s54;
        this.state.s54=this.state.s131&this.state.s54;
        this.state.s94=this.state.s74&~ this.state.s43;
        this.state.s10=this.state.s74^this.state.s10;
        this.state.s76=this.state.s10^this.state.s76;
        this.state.s76=this.state.s76&~ this.state.s130;
        this.state.s28=this.state.s25&this.state.s28;
        this.state.s14=this.state.s28^this.state.s14;
        this.state.s14=this.state.s131&this.state.s14;
        this.state.s28=this.state.s155^this.state.s161;
        this.state.s10=this.state.s25&~ this.state.s28;
        this.state.s10=this.state.s98^this.state.s10;
        this.state.s10=this.state.s43&this.state.s10;
        this.state.s10=this.state.s84^this.state.s10;
        this.state.s10=this.state.s131&~ this.state.s10;
        this.state.s94=this.state.s28^this.state.s94;
        this.state.s54=this.state.s94^this.state.s54;
        this.state.s54=this.state.s54|this.state.s130;
        // s94 = s28 ^ s43 completes s12, s12 completes s76, and s76 is folded into s9. The reads
        // of s9 near the top saw its incoming value.
        this.state.s94=this.state.s28^this.state.s43;
        this.state.s12=this.state.s94^this.state.s12;
        this.state.s76=this.state.s12^this.state.s76;
        this.state.s9=this.state.s76^this.state.s9;
        // The lines up to the final s114 step are formulas in the new s9 together with s21, s15,
        // s13, s151, s141 and values from the s21/s8 family. Their results stay in the state
        // fields when the method returns.
        this.state.s76=this.state.s9|this.state.s21;
        this.state.s76=this.state.s76&~ this.state.s15;
        // s12 = s21 & ~s9 reaches s129 as s13 & ~(s12 ^ s129). s12 is then reused for s138 ^ (s9 |
        // s21) and ANDed with s15 in two copies, s94 and s12.
        this.state.s12=this.state.s21&~ this.state.s9;
        this.state.s129=this.state.s12^this.state.s129;
        this.state.s129=this.state.s13&~ this.state.s129;
        this.state.s12=this.state.s9|this.state.s21;
        this.state.s12=this.state.s138^this.state.s12;
        this.state.s94=this.state.s12&this.state.s15;
        this.state.s12=this.state.s12&this.state.s15;
        this.state.s84=this.state.s9|this.state.s21;
        this.state.s84=this.state.s49^this.state.s84;
        this.state.s98=this.state.s15&~ this.state.s84;
        this.state.s41=this.state.s9|this.state.s41;
        this.state.s41=this.state.s21^this.state.s41;
        // s151 ^ (s151 & ~s9) equals s151 & s9. s87 feeds s1 masked by ~s21 and s137 masked by
        // ~s141.
        this.state.s87=this.state.s151&~ this.state.s9;
        this.state.s87=this.state.s151^this.state.s87;
        this.state.s1=this.state.s87&~ this.state.s21;
        this.state.s137=this.state.s87&~ this.state.s141;
        this.state.s72=this.state.s138&~ this.state.s9;
        this.state.s72=this.state.s36^this.state.s72;
        this.state.s12=this.state.s72^this.state.s12;
        this.state.s12=this.state.s13&~ this.state.s12;
        // (s9 | s151) ^ s151 equals s9 & ~s151. s77 and s72 both take that value ANDed with s21.
        this.state.s72=this.state.s9|this.state.s151;
        this.state.s72=this.state.s151^this.state.s72;
        this.state.s77=this.state.s72&this.state.s21;
        this.state.s72=this.state.s72&this.state.s21;
        // s160 = s9 | s17, with s17 = s8 & ~s21, feeds s70 and s94. s17 is then rebuilt as s138 ^
        // (s9 | s17), while s160 is reworked with s114.
        this.state.s160=this.state.s9|this.state.s17;
        this.state.s70=this.state.s15|this.state.s160;
        this.state.s70=this.state.s84^this.state.s70;
        this.state.s129=this.state.s70^this.state.s129;
        this.state.s94=this.state.s160^this.state.s94;
        this.state.s94=this.state.s13&~ this.state.s94;
        this.state.s17=this.state.s9|this.state.s17;
        this.state.s17=this.state.s138^this.state.s17;
        this.state.s98=this.state.s17^this.state.s98;
        this.state.s160=this.state.s21&~ this.state.s9;
        this.state.s160=this.state.s114^this.state.s160;
        this.state.s160=this.state.s160&~ this.state.s15;
        this.state.s160=this.state.s17^this.state.s160;
        this.state.s160=this.state.s13&this.state.s160;
        // s70 = s8 ^ (s55 & ~s9) completes s76 and then s12. s76 is then reused for s55 & ~s9 on
        // its own.
        this.state.s70=this.state.s55&~ this.state.s9;
        this.state.s70=this.state.s8^this.state.s70;
        this.state.s76=this.state.s70^this.state.s76;
        this.state.s12=this.state.s76^this.state.s12;
        this.state.s76=this.state.s55&~ this.state.s9;
        // s84 = s141 | (s21 & ~(s9 | s151)). s146 and s147 build the last term of s160.
        this.state.s84=this.state.s9|this.state.s151;
        this.state.s84=this.state.s21&~ this.state.s84;
        this.state.s84=this.state.s141|this.state.s84;
        this.state.s146=this.state.s9|this.state.s138;
        this.state.s147=this.state.s9|this.state.s36;
        this.state.s147=this.state.s49^this.state.s147;
        this.state.s147=this.state.s15&~ this.state.s147;
        this.state.s147=this.state.s146^this.state.s147;
        this.state.s160=this.state.s147^this.state.s160;
        // (s9 | s36) ^ s36 equals s9 & ~s36. s147 takes that value and feeds s138, s146 and s36
        // below.
        this.state.s138=this.state.s138^this.state.s9;
        this.state.s138=this.state.s138&this.state.s15;
        this.state.s147=this.state.s9|this.state.s36;
        this.state.s147=this.state.s36^this.state.s147;
        this.state.s138=this.state.s147^this.state.s138;
        this.state.s138=this.state.s13&this.state.s138;
        this.state.s146=this.state.s147&~ this.state.s15;
        this.state.s146=this.state.s17^this.state.s146;
        this.state.s94=this.state.s146^this.state.s94;
        // s55, s49, s41, s70 and s138 each take one more step with s9 or s15. At the end, s41 is
        // reused for s9 | s151.
        this.state.s55=this.state.s55&~ this.state.s9;
        this.state.s55=this.state.s49^this.state.s55;
        this.state.s49=this.state.s15&~ this.state.s55;
        this.state.s49=this.state.s41^this.state.s49;
        this.state.s41=this.state.s9|this.state.s8;
        this.state.s41=this.state.s15&~ this.state.s41;
        this.state.s41=this.state.s70^this.state.s41;
        this.state.s138=this.state.s41^this.state.s138;
        this.state.s41=this.state.s9|this.state.s151;
        this.state.s70=this.state.s15&~ this.state.s9;
        this.state.s70=this.state.s76^this.state.s70;
        this.state.s70=this.state.s13&~ this.state.s70;
        this.state.s70=this.state.s49^this.state.s70;
        // s49 = s151 ^ s9 feeds s1 and later s114. s36 ends as s98 ^ (s13 & ~(s147 ^ ((s36 ^ s9) &
        // s15))).
        this.state.s49=this.state.s151^this.state.s9;
        this.state.s1=this.state.s49^this.state.s1;
        this.state.s1=this.state.s141|this.state.s1;
        this.state.s36=this.state.s36^this.state.s9;
        this.state.s36=this.state.s36&this.state.s15;
        this.state.s36=this.state.s147^this.state.s36;
        this.state.s36=this.state.s13&~ this.state.s36;
        this.state.s36=this.state.s98^this.state.s36;
        // s98 = s13 & (s55 ^ (s15 & ~(s114 ^ s9))), then XORed with a new s114 term built from
        // s114 & ~s9 and s21. s114 is rebuilt last as s141 | (s49 ^ (s21 | (s151 & ~s9))).
        this.state.s98=this.state.s114^this.state.s9;
        this.state.s98=this.state.s15&~ this.state.s98;
        this.state.s98=this.state.s55^this.state.s98;
        this.state.s98=this.state.s13&this.state.s98;
        this.state.s114=this.state.s114&~ this.state.s9;
        this.state.s114=this.state.s21^this.state.s114;
        this.state.s114=this.state.s15&~ this.state.s114;
        this.state.s98=this.state.s114^this.state.s98;
        this.state.s114=this.state.s151&~ this.state.s9;
        this.state.s114=this.state.s21|this.state.s114;
        this.state.s114=this.state.s49^this.state.s114;
        this.state.s114=this.state.s141|this.state.s114;
        // s134, s93 and s132 chain with s28, which is s155 ^ s161. s93 is then rebuilt as s74 ^
        // (s43 & s28) and flows through s14 and s54 into s156.
        this.state.s134=this.state.s28^this.state.s134;
        this.state.s93=this.state.s134^this.state.s93;
        this.state.s132=this.state.s93^this.state.s132;
        this.state.s93=this.state.s43&this.state.s28;
        this.state.s93=this.state.s74^this.state.s93;
        this.state.s14=this.state.s93^this.state.s14;
        this.state.s54=this.state.s14^this.state.s54;
        this.state.s156=this.state.s54^this.state.s156;
        // From here s156 selects between values in the s106/s110 family, s5 masks many terms, and
        // s120 and s127 gate the results. s54 and s14 both start as s18 & ~s156, where s18 is s106
        // | s110.
        this.state.s54=this.state.s18&~ this.state.s156;
        this.state.s14=this.state.s18&~ this.state.s156;
        this.state.s14=this.state.s39^this.state.s14;
        this.state.s93=this.state.s5&this.state.s14;
        this.state.s74=this.state.s103&~ this.state.s156;
        this.state.s74=this.state.s5&this.state.s74;
        this.state.s134=this.state.s101&~ this.state.s156;
        this.state.s134=this.state.s59^this.state.s134;
        this.state.s134=this.state.s120&~ this.state.s134;
        // s55 = s5 & (s110 ^ (s156 | s106)). s147, s76 and s146 each start as s106 & ~s156 and
        // take different XOR partners.
        this.state.s55=this.state.s156|this.state.s106;
        this.state.s55=this.state.s110^this.state.s55;
        this.state.s55=this.state.s5&this.state.s55;
        this.state.s147=this.state.s106&~ this.state.s156;
        this.state.s147=this.state.s110^this.state.s147;
        this.state.s76=this.state.s106&~ this.state.s156;
        this.state.s76=this.state.s18^this.state.s76;
        this.state.s76=this.state.s5&this.state.s76;
        this.state.s146=this.state.s106&~ this.state.s156;
        this.state.s146=this.state.s39^this.state.s146;
        this.state.s76=this.state.s146^this.state.s76;
        this.state.s76=this.state.s120&~ this.state.s76;
        this.state.s146=this.state.s156|this.state.s103;
        this.state.s17=this.state.s5&~ this.state.s146;
        // s69 is reused several times: each version is built, read once or twice, then replaced.
        // One version, s147 ^ (s5 | (s106 ^ (s18 & ~s156))), feeds s121.
        this.state.s69=this.state.s101^this.state.s156;
        this.state.s74=this.state.s69^this.state.s74;
        this.state.s69=this.state.s18&~ this.state.s156;
        this.state.s69=this.state.s106^this.state.s69;
        this.state.s69=this.state.s69|this.state.s5;
        this.state.s69=this.state.s147^this.state.s69;
        // s121 = s69 ^ (s120 & ~(s54 ^ (s5 & (s78 ^ s156)))), then kept for the s55 fold into s31.
        this.state.s121=this.state.s78^this.state.s156;
        this.state.s121=this.state.s5&this.state.s121;
        this.state.s121=this.state.s54^this.state.s121;
        this.state.s121=this.state.s120&~ this.state.s121;
        this.state.s121=this.state.s69^this.state.s121;
        this.state.s69=this.state.s156|this.state.s78;
        this.state.s69=this.state.s5&this.state.s69;
        this.state.s69=this.state.s14^this.state.s69;
        this.state.s134=this.state.s69^this.state.s134;
        this.state.s69=this.state.s106&~ this.state.s156;
        this.state.s69=this.state.s78^this.state.s69;
        this.state.s69=this.state.s5&~ this.state.s69;
        // s101 = s18 ^ (s101 & ~s156) is read by the s39 chain. s18 is rebuilt as s127 & ~(s74 ^
        // (s120 & (s146 ^ (s5 | (s103 ^ (s156 | s106)))))).
        this.state.s101=this.state.s101&~ this.state.s156;
        this.state.s101=this.state.s18^this.state.s101;
        this.state.s18=this.state.s156|this.state.s106;
        this.state.s18=this.state.s103^this.state.s18;
        this.state.s18=this.state.s18|this.state.s5;
        this.state.s18=this.state.s146^this.state.s18;
        this.state.s18=this.state.s120&this.state.s18;
        this.state.s18=this.state.s74^this.state.s18;
        this.state.s18=this.state.s127&~ this.state.s18;
        // s39 = s103 ^ (s156 | s39) goes into s93. Then s39 = s59 ^ s156 feeds s74 and s147, and
        // s18 takes s76 and s131 as its last XOR terms.
        this.state.s39=this.state.s156|this.state.s39;
        this.state.s39=this.state.s103^this.state.s39;
        this.state.s93=this.state.s39^this.state.s93;
        this.state.s39=this.state.s59^this.state.s156;
        this.state.s74=this.state.s5&this.state.s39;
        this.state.s74=this.state.s147^this.state.s74;
        this.state.s147=this.state.s39^this.state.s5;
        this.state.s76=this.state.s147^this.state.s76;
        this.state.s18=this.state.s76^this.state.s18;
        this.state.s18=this.state.s18^this.state.s131;
        // s39 = s127 & ~(s59 ^ (s120 & (s101 ^ (s5 & ~s39)))) is combined with s69 and folded into
        // s115. s115 was read as a mask in the s113 block before this update.
        this.state.s39=this.state.s5&~ this.state.s39;
        this.state.s39=this.state.s101^this.state.s39;
        this.state.s39=this.state.s120&this.state.s39;
        this.state.s39=this.state.s59^this.state.s39;
        this.state.s39=this.state.s127&~ this.state.s39;
        this.state.s59=this.state.s106&~ this.state.s156;
        // s106 ^ (s106 & ~s156) equals s106 & s156.
        this.state.s59=this.state.s106^this.state.s59;
        this.state.s69=this.state.s59^this.state.s69;
        this.state.s69=this.state.s120&~ this.state.s69;
        this.state.s69=this.state.s93^this.state.s69;
        this.state.s39=this.state.s69^this.state.s39;
        this.state.s115=this.state.s39^this.state.s115;
        // s55 = s121 ^ (s127 & (s74 ^ (s120 & ~(s55 ^ s103 ^ (s156 | s110))))) is folded into s31.
        // s31 was read in the s30 and s142 blocks before this update.
        this.state.s39=this.state.s156|this.state.s110;
        this.state.s39=this.state.s103^this.state.s39;
        this.state.s55=this.state.s39^this.state.s55;
        this.state.s55=this.state.s120&~ this.state.s55;
        this.state.s55=this.state.s74^this.state.s55;
        this.state.s55=this.state.s55&this.state.s127;
        this.state.s55=this.state.s121^this.state.s55;
        this.state.s31=this.state.s55^this.state.s31;
        // s17 absorbs s156 | s106. s78 = s134 ^ (s127 & (s17 ^ (s120 & s78 & ~s156))) is folded
        // into s153.
        this.state.s55=this.state.s156|this.state.s106;
        this.state.s17=this.state.s55^this.state.s17;
        this.state.s78=this.state.s78&~ this.state.s156;
        this.state.s78=this.state.s120&this.state.s78;
        this.state.s78=this.state.s17^this.state.s78;
        this.state.s78=this.state.s127&this.state.s78;
        this.state.s78=this.state.s134^this.state.s78;
        this.state.s153=this.state.s78^this.state.s153;
        // s28 = s139 ^ (s25 & s28) with s28 = s155 ^ s161. s99 becomes s132 ^ (s130 | (s28 ^ s99))
        // and is folded into s154.
        this.state.s28=this.state.s25&this.state.s28;
        this.state.s28=this.state.s139^this.state.s28;
        this.state.s99=this.state.s28^this.state.s99;
        this.state.s99=this.state.s130|this.state.s99;
        this.state.s99=this.state.s132^this.state.s99;
        this.state.s154=this.state.s99^this.state.s154;
        // s154 and s117 give the last derived values. s132 = s109 ^ (s117 | s154 | s109); s28 =
        // (s117 | s154) ^ s154, which equals s117 & ~s154; s139 = s154 & ~s117.
        this.state.s99=this.state.s154|this.state.s109;
        this.state.s132=this.state.s117|this.state.s99;
        this.state.s132=this.state.s109^this.state.s132;
        this.state.s28=this.state.s117|this.state.s154;
        this.state.s28=this.state.s154^this.state.s28;
        this.state.s139=this.state.s154&~ this.state.s117;
    }
}
