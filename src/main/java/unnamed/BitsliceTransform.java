/*
 * Runs one fixed, branch-free Boolean circuit over the integral fields of a CipherState held by
 * reference, using only &, |, ^ and & ~. Because of that, bit i of every result depends only on
 * bit i of the words it reads, and each bit position is worked out on its own. The constructor
 * stores the shared state object, and transform then rewrites its fields in place, leaving its
 * results there for anything else holding the same object. Some fields, such as f9, f7, f6 and
 * f80, are only read; many have a computed word XORed into their previous contents; others are
 * overwritten as scratch. Statement order is the data flow, since each line reads the values that
 * the lines above left behind.
 */
package unnamed;

/**
 * Holds nothing but the CipherState reference. A second call, or a second instance built on the
 * same CipherState, therefore starts from whatever field values the previous call left behind, not
 * from a fresh copy.
 */
final class BitsliceTransform implements BlockTransform
{
    /**
     * Every statement in transform dereferences this field, so a null reference makes the first
     * statement throw NullPointerException before any field has changed.
     */
    private CipherState state;
    
    BitsliceTransform( final CipherState shared )
    {
        // Stores the caller's reference itself, so changes made through either reference are
        // visible through the other.
        state = shared;
    }
    
    // Bitsliced step over the shared state words; the block arguments are not read here.
    @Override
    public final void transform( byte[] plaintext, byte[] ciphertext )
    {
        // These first three statements compute f1 = f4 ^ (f3 & ~(f2 ^ f1)) bit by bit. Take the
        // low four bits f2 = 1100, f1 = 1010, f3 = 1111, f4 = 0011: f2 ^ f1 = 0110, its complement
        // masked by f3 is 1001, and XOR with f4 gives 1010. The old f1 is consumed here, before it
        // is overwritten.
        state.f1 = state.f2 ^ state.f1;
        state.f1 = state.f3 & ~state.f1;
        state.f1 = state.f4 ^ state.f1;
        // f5 is both input and output: the new f1 is XORed into its old contents, and every later
        // read of f5 sees this updated word.
        state.f5 = state.f1 ^ state.f5;
        // f1 is reused to hold f6 | f5. Nothing else writes f1 until, much further down, f16 is
        // XORed into it.
        state.f1 = state.f6 | state.f5;
        // This f4 = f7 | f5 feeds the XORs that build f11 and f16. f4 is then replaced by a
        // different value, so those two reads must stay above that reassignment.
        state.f4 = state.f7 | state.f5;
        state.f2 = state.f5 & state.f7;
        state.f8 = state.f9 & state.f2;
        state.f10 = state.f7 ^ state.f5;
        state.f11 = state.f9 & ~state.f10;
        state.f11 = state.f4 ^ state.f11;
        state.f12 = state.f9 & state.f10;
        // f10 ^ (f9 & f10) reduces to f10 & ~f9. Where both bits are 1 the XOR cancels to 0; where
        // f9 is 0 the bit of f10 passes through unchanged. The next statement stores the mirror
        // case, f9 & ~f10, in f13.
        state.f12 = state.f10 ^ state.f12;
        state.f13 = state.f9 & ~state.f10;
        state.f14 = state.f10 ^ state.f9;
        state.f15 = state.f9 & ~state.f5;
        state.f16 = state.f9 & state.f5;
        state.f16 = state.f4 ^ state.f16;
        // With f2 = f5 & f7 from above, this gives f4 = (f5 & f7) ^ (f5 & f9) = f5 & (f7 ^ f9).
        // For f5 = 1, f7 = 1, f9 = 0 the bit is 1; with f9 = 1 it becomes 0.
        state.f4 = state.f9 & state.f5;
        state.f4 = state.f2 ^ state.f4;
        // f2 now holds f5 & f6. It stays untouched until it is gated by f67 after f67 is updated,
        // and is then XORed into the f1/f4 result near the f154 block.
        state.f2 = state.f5 & state.f6;
        state.f17 = state.f7 & ~state.f5;
        state.f18 = state.f9 & ~state.f17;
        // Since f17 = f7 & ~f5, f17 | f5 equals f7 | f5. The next statement XORs that word into
        // the previous contents of f21 before f19 is reused.
        state.f19 = state.f17 | state.f5;
        state.f20 = state.f9 & state.f19;
        state.f20 = state.f17 ^ state.f20;
        state.f21 = state.f19 ^ state.f21;
        state.f19 = state.f9 & state.f19;
        state.f19 = state.f10 ^ state.f19;
        state.f17 = state.f9 & ~state.f17;
        state.f10 = state.f9 & state.f5;
        state.f10 = state.f7 ^ state.f10;
        state.f22 = state.f9 & ~state.f5;
        state.f23 = state.f5 & ~state.f7;
        // With f23 = f5 & ~f7, f5 & ~f23 reduces to f5 & f7. For f5 = 1 and f7 = 0, f23 is 1 and
        // f24 is 0; for f5 = 1 and f7 = 1, f23 is 0 and f24 is 1.
        state.f24 = state.f5 & ~state.f23;
        state.f18 = state.f24 ^ state.f18;
        // f25 accumulates f24 here. Later it is masked by the updated f72 and then has f17 XORed
        // in, so its value is built in three separate stages.
        state.f25 = state.f24 ^ state.f25;
        state.f24 = state.f9 & ~state.f23;
        state.f24 = state.f23 ^ state.f24;
        state.f22 = state.f23 ^ state.f22;
        state.f26 = state.f9 & ~state.f23;
        state.f26 = state.f5 ^ state.f26;
        state.f27 = state.f23 ^ state.f9;
        // A second group starts here that does not depend on the words above. f29 is read with its
        // incoming value; f29 itself is only replaced, by XOR accumulation, close to the end of
        // the method.
        state.f28 = state.f29 ^ state.f28;
        state.f30 = state.f28 & state.f31;
        state.f30 = state.f32 ^ state.f30;
        state.f30 = state.f33 & ~state.f30;
        state.f30 = state.f34 ^ state.f30;
        // Two chained accumulations: f30 is XORed into f35, and the new f35 into f36. The
        // resulting f36 is later combined with f67 and f131.
        state.f35 = state.f30 ^ state.f35;
        state.f36 = state.f35 ^ state.f36;
        state.f37 = state.f28 ^ state.f37;
        state.f37 = state.f33 & ~state.f37;
        state.f37 = state.f38 ^ state.f37;
        // This clears the bits where the incoming f39 is set. f39 receives its own XOR update much
        // further down, and every read after that sees the new value.
        state.f37 = state.f37 & ~state.f39;
        state.f40 = state.f28 ^ state.f40;
        state.f41 = state.f40 ^ state.f41;
        state.f37 = state.f41 ^ state.f37;
        state.f42 = state.f37 ^ state.f42;
        // f43 keeps only the bits where the incoming f44 is 0. This f43 feeds f45 and the f83
        // chain, and later the f139 chain, before f43 is reused as scratch.
        state.f43 = state.f43 & ~state.f44;
        state.f45 = state.f43 ^ state.f45;
        state.f46 = state.f45 ^ state.f46;
        state.f46 = state.f47 & ~state.f46;
        state.f46 = state.f48 ^ state.f46;
        // f49 accumulates f46. From here on most words in this group are gated by the new f49 (x &
        // f49 or x & ~f49), so this must come first.
        state.f49 = state.f46 ^ state.f49;
        state.f46 = state.f50 ^ state.f49;
        state.f51 = state.f49 & ~state.f51;
        // The usual shape from here on: a word is gated by f49, XORed with a partner, then gated
        // by f54. A result bit can then be 1 only where f54 is 1 (or 0, for & ~f54).
        state.f52 = state.f49 & state.f52;
        state.f52 = state.f53 ^ state.f52;
        state.f52 = state.f54 & ~state.f52;
        state.f53 = state.f49 & ~state.f55;
        state.f53 = state.f56 ^ state.f53;
        state.f53 = state.f54 & state.f53;
        state.f56 = state.f49 & state.f57;
        state.f56 = state.f58 ^ state.f56;
        state.f59 = state.f49 & state.f59;
        state.f59 = state.f54 & state.f59;
        state.f59 = state.f51 ^ state.f59;
        // The OR with f60 forces a 1 wherever f60 is set. Here f60 is still the incoming value; it
        // gets its own XOR update later, and every read after that sees the new one.
        state.f59 = state.f60 | state.f59;
        state.f61 = state.f49 & state.f61;
        state.f61 = state.f62 ^ state.f61;
        state.f63 = state.f49 & state.f63;
        state.f63 = state.f54 & ~state.f63;
        state.f64 = state.f49 & ~state.f64;
        state.f64 = state.f50 ^ state.f64;
        state.f64 = state.f54 & ~state.f64;
        state.f64 = state.f61 ^ state.f64;
        state.f64 = state.f60 | state.f64;
        state.f65 = state.f49 & ~state.f65;
        state.f65 = state.f66 ^ state.f65;
        state.f52 = state.f65 ^ state.f52;
        state.f64 = state.f52 ^ state.f64;
        // f67 accumulates f64. The following statements form AND, OR and both AND-NOT combinations
        // of f67 and f36, and these stay in place until f131 is available.
        state.f67 = state.f64 ^ state.f67;
        // Reads f2 = f5 & f6 from the top group and keeps only the bits where f67 is set and that
        // word is clear.
        state.f2 = state.f67 & ~state.f2;
        state.f64 = state.f67 & ~state.f36;
        state.f52 = state.f36 | state.f67;
        state.f65 = state.f52 & ~state.f36;
        state.f66 = state.f67 & state.f36;
        state.f61 = state.f36 & ~state.f67;
        state.f68 = state.f49 & state.f68;
        state.f68 = state.f69 ^ state.f68;
        state.f53 = state.f68 ^ state.f53;
        state.f53 = state.f60 | state.f53;
        state.f70 = state.f49 & ~state.f70;
        state.f70 = state.f71 ^ state.f70;
        state.f70 = state.f54 & state.f70;
        state.f70 = state.f56 ^ state.f70;
        state.f53 = state.f70 ^ state.f53;
        // f72 accumulates f53 and immediately masks f25. Later it gates many of the words that
        // combine with f123.
        state.f72 = state.f53 ^ state.f72;
        state.f25 = state.f72 & ~state.f25;
        state.f73 = state.f49 & state.f73;
        state.f73 = state.f74 ^ state.f73;
        state.f73 = state.f54 & state.f73;
        state.f73 = state.f46 ^ state.f73;
        state.f75 = state.f49 & ~state.f75;
        state.f75 = state.f76 ^ state.f75;
        state.f77 = state.f49 & ~state.f77;
        state.f77 = state.f78 ^ state.f77;
        state.f77 = state.f54 & ~state.f77;
        state.f77 = state.f75 ^ state.f77;
        state.f77 = state.f77 & ~state.f60;
        state.f77 = state.f73 ^ state.f77;
        // f79 accumulates f77, and f77 is reused as f79 | f80. Nothing else writes f77 until f21
        // is XORed into it much later.
        state.f79 = state.f77 ^ state.f79;
        state.f77 = state.f79 | state.f80;
        state.f81 = state.f81 & ~state.f49;
        state.f81 = state.f62 ^ state.f81;
        state.f63 = state.f81 ^ state.f63;
        state.f59 = state.f63 ^ state.f59;
        state.f82 = state.f59 ^ state.f82;
        state.f83 = state.f83 & ~state.f43;
        state.f83 = state.f84 & ~state.f83;
        state.f83 = state.f85 ^ state.f83;
        state.f86 = state.f83 ^ state.f86;
        // f87 accumulates f86. Nearly every statement up to the f122 update gates a word by f87 (&
        // f87, & ~f87 or | f87). f87 is updated a second time only after its last read in this
        // stretch.
        state.f87 = state.f86 ^ state.f87;
        state.f86 = state.f87 & ~state.f88;
        state.f86 = state.f89 ^ state.f86;
        // f90 is read many times in this stretch with its incoming value. It is replaced by an XOR
        // accumulation only after its last read.
        state.f83 = state.f86 & ~state.f90;
        state.f86 = state.f90 | state.f86;
        state.f85 = state.f91 ^ state.f87;
        state.f59 = state.f85 & ~state.f90;
        state.f92 = state.f85 ^ state.f92;
        state.f63 = state.f93 ^ state.f87;
        state.f63 = state.f63 & ~state.f90;
        state.f81 = state.f87 & state.f3;
        state.f81 = state.f89 ^ state.f81;
        state.f94 = state.f94 | state.f87;
        state.f94 = state.f95 ^ state.f94;
        state.f96 = state.f87 | state.f96;
        state.f96 = state.f97 ^ state.f96;
        state.f96 = state.f98 | state.f96;
        state.f97 = state.f99 ^ state.f87;
        state.f100 = state.f97 ^ state.f100;
        state.f97 = state.f87 & ~state.f3;
        state.f97 = state.f91 ^ state.f97;
        state.f101 = state.f101 | state.f87;
        state.f101 = state.f102 ^ state.f101;
        state.f95 = state.f103 | state.f87;
        state.f95 = state.f98 | state.f95;
        state.f62 = state.f87 & state.f89;
        state.f73 = state.f62 & ~state.f90;
        state.f75 = state.f87 & state.f104;
        state.f75 = state.f104 ^ state.f75;
        state.f59 = state.f75 ^ state.f59;
        state.f75 = state.f87 & ~state.f105;
        state.f75 = state.f89 ^ state.f75;
        state.f83 = state.f75 ^ state.f83;
        state.f83 = state.f106 | state.f83;
        state.f107 = state.f87 & state.f107;
        state.f107 = state.f108 ^ state.f107;
        state.f75 = state.f109 & ~state.f87;
        state.f75 = state.f110 ^ state.f75;
        state.f75 = state.f75 & ~state.f98;
        state.f75 = state.f111 ^ state.f75;
        // This reads the incoming f112. Further down f112 is overwritten as scratch, so every read
        // of the original value must stay above that point.
        state.f75 = state.f112 & ~state.f75;
        state.f75 = state.f100 ^ state.f75;
        // f113 accumulates f75. The new f113 later gates results in the f84 and f181 blocks.
        state.f113 = state.f75 ^ state.f113;
        state.f75 = state.f87 & state.f104;
        state.f75 = state.f75 & ~state.f90;
        state.f100 = state.f87 & ~state.f104;
        state.f100 = state.f89 ^ state.f100;
        state.f100 = state.f100 & ~state.f90;
        state.f100 = state.f97 ^ state.f100;
        state.f100 = state.f100 & ~state.f106;
        state.f100 = state.f81 ^ state.f100;
        // The OR with f114 forces a bit to 1 wherever f114 is set. Elsewhere in this stretch, &
        // ~f114 forces the matching bits to 0 instead.
        state.f100 = state.f114 | state.f100;
        state.f81 = state.f87 & state.f108;
        state.f95 = state.f81 ^ state.f95;
        state.f95 = state.f112 & state.f95;
        state.f81 = state.f87 & ~state.f3;
        state.f81 = state.f115 ^ state.f81;
        state.f97 = state.f90 | state.f81;
        state.f75 = state.f81 ^ state.f75;
        state.f116 = state.f116 | state.f87;
        state.f116 = state.f117 ^ state.f116;
        state.f116 = state.f116 & ~state.f98;
        state.f116 = state.f94 ^ state.f116;
        state.f94 = state.f87 & state.f3;
        state.f94 = state.f115 ^ state.f94;
        state.f63 = state.f94 ^ state.f63;
        state.f63 = state.f106 | state.f63;
        state.f63 = state.f59 ^ state.f63;
        state.f63 = state.f63 | state.f114;
        state.f59 = state.f87 & state.f91;
        state.f59 = state.f115 ^ state.f59;
        state.f118 = state.f87 & state.f118;
        state.f118 = state.f119 ^ state.f118;
        state.f96 = state.f118 ^ state.f96;
        state.f118 = state.f87 & ~state.f115;
        state.f118 = state.f91 ^ state.f118;
        state.f120 = state.f118 ^ state.f120;
        state.f73 = state.f118 ^ state.f73;
        state.f73 = state.f73 & ~state.f106;
        state.f99 = state.f99 | state.f87;
        state.f99 = state.f119 ^ state.f99;
        state.f99 = state.f98 | state.f99;
        state.f99 = state.f101 ^ state.f99;
        state.f99 = state.f112 & state.f99;
        state.f99 = state.f96 ^ state.f99;
        state.f121 = state.f99 ^ state.f121;
        state.f99 = state.f87 & state.f104;
        state.f99 = state.f105 ^ state.f99;
        state.f105 = state.f90 & ~state.f99;
        state.f105 = state.f118 ^ state.f105;
        state.f105 = state.f105 & ~state.f106;
        state.f105 = state.f75 ^ state.f105;
        state.f105 = state.f114 | state.f105;
        state.f99 = state.f90 | state.f99;
        state.f99 = state.f62 ^ state.f99;
        state.f99 = state.f106 | state.f99;
        state.f99 = state.f120 ^ state.f99;
        state.f99 = state.f99 & ~state.f114;
        state.f120 = state.f87 & ~state.f88;
        state.f120 = state.f90 | state.f120;
        state.f120 = state.f59 ^ state.f120;
        state.f83 = state.f120 ^ state.f83;
        state.f100 = state.f83 ^ state.f100;
        // f122 accumulates. f100 is reused for f122 ^ f80, and the next statements combine f122,
        // f80 and f7, then gate the result by the updated f42.
        state.f122 = state.f100 ^ state.f122;
        state.f100 = state.f122 ^ state.f80;
        state.f83 = state.f100 & ~state.f7;
        state.f120 = state.f80 & ~state.f122;
        state.f59 = state.f120 & state.f7;
        state.f62 = state.f80 & ~state.f122;
        state.f75 = state.f80 & state.f122;
        state.f75 = state.f122 ^ state.f75;
        state.f83 = state.f75 ^ state.f83;
        state.f83 = state.f42 & ~state.f83;
        state.f109 = state.f87 & ~state.f109;
        state.f109 = state.f108 ^ state.f109;
        state.f109 = state.f98 | state.f109;
        state.f109 = state.f107 ^ state.f109;
        state.f109 = state.f112 & ~state.f109;
        state.f109 = state.f116 ^ state.f109;
        // f123 accumulates. The statements below consume the scratch words built at the top from
        // f5, f7 and f9 (f4, f8, f10–f27). Each is gated by the new f123 and then by f72 and f42.
        state.f123 = state.f109 ^ state.f123;
        state.f4 = state.f4 & state.f123;
        state.f4 = state.f11 ^ state.f4;
        state.f4 = state.f72 & ~state.f4;
        state.f17 = state.f123 | state.f17;
        state.f17 = state.f11 ^ state.f17;
        state.f25 = state.f17 ^ state.f25;
        state.f15 = state.f15 & ~state.f123;
        state.f15 = state.f21 ^ state.f15;
        state.f15 = state.f72 & state.f15;
        state.f17 = state.f18 & state.f123;
        state.f17 = state.f13 ^ state.f17;
        state.f4 = state.f17 ^ state.f4;
        state.f4 = state.f42 & ~state.f4;
        state.f4 = state.f25 ^ state.f4;
        // The updated f124 is read again only in the f29 block near the end, where it gates the
        // words derived from f106, f39 and f136.
        state.f124 = state.f4 ^ state.f124;
        state.f4 = state.f123 & state.f21;
        state.f4 = state.f7 ^ state.f4;
        state.f27 = state.f123 & ~state.f27;
        state.f27 = state.f125 ^ state.f27;
        state.f27 = state.f72 & ~state.f27;
        state.f23 = state.f23 & state.f123;
        state.f23 = state.f20 ^ state.f23;
        state.f23 = state.f72 & ~state.f23;
        state.f23 = state.f4 ^ state.f23;
        state.f4 = state.f22 & state.f123;
        state.f4 = state.f24 ^ state.f4;
        state.f4 = state.f72 & state.f4;
        state.f24 = state.f123 | state.f7;
        state.f24 = state.f14 ^ state.f24;
        state.f20 = state.f123 & ~state.f14;
        state.f20 = state.f10 ^ state.f20;
        state.f20 = state.f72 & state.f20;
        state.f20 = state.f24 ^ state.f20;
        state.f26 = state.f26 & ~state.f123;
        state.f26 = state.f21 ^ state.f26;
        state.f18 = state.f123 & ~state.f18;
        state.f18 = state.f7 ^ state.f18;
        state.f27 = state.f18 ^ state.f27;
        state.f27 = state.f42 & ~state.f27;
        state.f27 = state.f20 ^ state.f27;
        // Mixes in the incoming f112, before that field is reused as scratch further down.
        state.f27 = state.f27 ^ state.f112;
        state.f16 = state.f123 & ~state.f16;
        state.f16 = state.f14 ^ state.f16;
        state.f15 = state.f16 ^ state.f15;
        state.f8 = state.f8 & state.f123;
        state.f8 = state.f12 ^ state.f8;
        state.f4 = state.f8 ^ state.f4;
        state.f4 = state.f42 & ~state.f4;
        state.f4 = state.f23 ^ state.f4;
        state.f126 = state.f4 ^ state.f126;
        state.f22 = state.f22 & state.f123;
        state.f22 = state.f19 ^ state.f22;
        state.f22 = state.f72 & ~state.f22;
        state.f22 = state.f26 ^ state.f22;
        state.f22 = state.f42 & state.f22;
        state.f22 = state.f15 ^ state.f22;
        // f60 accumulates f22. Every later reference to f60 sees this value, unlike the reads
        // above.
        state.f60 = state.f22 ^ state.f60;
        state.f102 = state.f87 & ~state.f102;
        state.f102 = state.f103 ^ state.f102;
        state.f102 = state.f102 & ~state.f98;
        state.f103 = state.f87 & ~state.f104;
        state.f103 = state.f115 ^ state.f103;
        state.f103 = state.f103 & state.f90;
        state.f103 = state.f85 ^ state.f103;
        state.f85 = state.f87 & ~state.f3;
        state.f85 = state.f93 ^ state.f85;
        state.f97 = state.f85 ^ state.f97;
        state.f73 = state.f97 ^ state.f73;
        state.f99 = state.f73 ^ state.f99;
        // f44 accumulates f99. The later reads in the f84 block use this new f44, not the value
        // that masked f43 earlier.
        state.f44 = state.f99 ^ state.f44;
        state.f93 = state.f87 & state.f93;
        state.f93 = state.f104 ^ state.f93;
        state.f93 = state.f90 | state.f93;
        state.f93 = state.f81 ^ state.f93;
        state.f93 = state.f93 & ~state.f106;
        state.f93 = state.f103 ^ state.f93;
        state.f105 = state.f93 ^ state.f105;
        state.f127 = state.f105 ^ state.f127;
        state.f105 = state.f127 | state.f128;
        state.f93 = state.f129 & ~state.f127;
        state.f88 = state.f87 & ~state.f88;
        state.f88 = state.f130 ^ state.f88;
        state.f86 = state.f88 ^ state.f86;
        state.f86 = state.f106 | state.f86;
        state.f86 = state.f92 ^ state.f86;
        state.f63 = state.f86 ^ state.f63;
        // f131 accumulates f63. Many combinations follow that pair f131 with the f67/f36 words
        // saved earlier and with f5 and f6.
        state.f131 = state.f63 ^ state.f131;
        state.f63 = state.f131 & ~state.f67;
        state.f86 = state.f131 & state.f67;
        state.f86 = state.f36 ^ state.f86;
        state.f92 = state.f131 & state.f66;
        state.f88 = state.f131 & state.f67;
        state.f88 = state.f52 ^ state.f88;
        state.f130 = state.f5 & ~state.f131;
        state.f103 = state.f131 & ~state.f6;
        state.f81 = state.f131 & state.f61;
        state.f81 = state.f66 ^ state.f81;
        state.f99 = state.f131 & ~state.f67;
        state.f99 = state.f66 ^ state.f99;
        state.f73 = state.f131 & ~state.f36;
        state.f73 = state.f52 ^ state.f73;
        state.f97 = state.f65 ^ state.f131;
        // f85 = f131 | f5, so the next statement's f85 & ~f5 reduces to f131 & ~f5.
        state.f85 = state.f131 | state.f5;
        state.f115 = state.f85 & ~state.f5;
        state.f22 = state.f6 | state.f85;
        state.f15 = state.f85 & ~state.f6;
        state.f26 = state.f131 & state.f5;
        // With f26 = f131 & f5, f5 & ~f26 reduces to f5 & ~f131. For f5 = 1 and f131 = 1 the bit
        // is 0; for f5 = 1 and f131 = 0 it is 1.
        state.f19 = state.f5 & ~state.f26;
        state.f4 = state.f19 & ~state.f6;
        state.f23 = state.f6 | state.f19;
        state.f8 = state.f52 ^ state.f131;
        state.f12 = state.f131 & state.f67;
        state.f16 = state.f131 ^ state.f5;
        state.f14 = state.f131 & ~state.f66;
        state.f14 = state.f67 ^ state.f14;
        state.f65 = state.f131 & ~state.f65;
        state.f65 = state.f36 ^ state.f65;
        state.f20 = state.f131 & state.f61;
        state.f20 = state.f67 ^ state.f20;
        state.f18 = state.f131 & ~state.f5;
        state.f18 = state.f18 & ~state.f6;
        state.f21 = state.f131 & state.f64;
        state.f21 = state.f66 ^ state.f21;
        state.f24 = state.f131 & state.f67;
        state.f24 = state.f66 ^ state.f24;
        state.f66 = state.f87 & ~state.f104;
        state.f66 = state.f111 ^ state.f66;
        state.f102 = state.f66 ^ state.f102;
        state.f95 = state.f102 ^ state.f95;
        // f132 accumulates. The words prepared from f131 are now gated by f132, then by f133 (&
        // ~f133 or | f133), then by f134. Their results accumulate into f135, f136, f137 and f138.
        state.f132 = state.f95 ^ state.f132;
        state.f95 = state.f132 & ~state.f67;
        state.f95 = state.f86 ^ state.f95;
        state.f20 = state.f20 & ~state.f132;
        state.f20 = state.f8 ^ state.f20;
        state.f8 = state.f92 & ~state.f132;
        state.f8 = state.f36 ^ state.f8;
        state.f8 = state.f8 & ~state.f133;
        state.f21 = state.f21 & ~state.f132;
        state.f21 = state.f12 ^ state.f21;
        state.f52 = state.f52 | state.f132;
        state.f52 = state.f88 ^ state.f52;
        state.f52 = state.f52 & ~state.f133;
        state.f88 = state.f24 & ~state.f132;
        state.f88 = state.f61 ^ state.f88;
        state.f88 = state.f88 & ~state.f133;
        state.f61 = state.f64 & ~state.f132;
        state.f61 = state.f24 ^ state.f61;
        state.f61 = state.f61 & ~state.f133;
        state.f61 = state.f21 ^ state.f61;
        state.f61 = state.f134 & ~state.f61;
        state.f21 = state.f132 & ~state.f67;
        state.f21 = state.f64 ^ state.f21;
        state.f64 = state.f81 & ~state.f132;
        state.f64 = state.f65 ^ state.f64;
        state.f88 = state.f64 ^ state.f88;
        state.f88 = state.f134 & ~state.f88;
        state.f64 = state.f82 & ~state.f132;
        state.f65 = state.f132 | state.f97;
        state.f65 = state.f65 & ~state.f133;
        state.f73 = state.f73 | state.f132;
        state.f73 = state.f99 ^ state.f73;
        state.f73 = state.f133 | state.f73;
        state.f73 = state.f95 ^ state.f73;
        state.f61 = state.f73 ^ state.f61;
        state.f135 = state.f61 ^ state.f135;
        state.f61 = state.f132 & state.f63;
        state.f61 = state.f61 & ~state.f133;
        state.f61 = state.f21 ^ state.f61;
        state.f61 = state.f134 & ~state.f61;
        state.f21 = state.f14 & ~state.f132;
        state.f21 = state.f86 ^ state.f21;
        state.f65 = state.f21 ^ state.f65;
        state.f88 = state.f65 ^ state.f88;
        state.f136 = state.f88 ^ state.f136;
        state.f92 = state.f132 & ~state.f92;
        state.f92 = state.f14 ^ state.f92;
        state.f8 = state.f92 ^ state.f8;
        state.f97 = state.f132 & ~state.f97;
        state.f97 = state.f86 ^ state.f97;
        state.f52 = state.f97 ^ state.f52;
        state.f52 = state.f134 & ~state.f52;
        state.f52 = state.f8 ^ state.f52;
        state.f137 = state.f52 ^ state.f137;
        state.f63 = state.f132 & state.f63;
        state.f63 = state.f81 ^ state.f63;
        state.f63 = state.f133 | state.f63;
        state.f63 = state.f20 ^ state.f63;
        state.f61 = state.f63 ^ state.f61;
        state.f138 = state.f61 ^ state.f138;
        // Builds two-input functions of f27 and f138. Here f81 = (f27 & ~f138) | f138 reduces to
        // f27 | f138, and f8 = f138 & ~(f138 & ~f27) reduces to f138 & f27. Each is later combined
        // with f167.
        state.f61 = state.f27 | state.f138;
        state.f63 = state.f27 ^ state.f138;
        state.f20 = state.f27 & ~state.f138;
        state.f81 = state.f20 | state.f138;
        state.f52 = state.f138 & ~state.f27;
        state.f8 = state.f138 & ~state.f52;
        state.f97 = state.f138 & state.f27;
        // A new chain starts from f43 as it was after the f44 masking. It updates f140 and f142
        // and ends in f143, which is then combined with f98, f144, f112, f146 and f148.
        state.f139 = state.f43 ^ state.f139;
        state.f140 = state.f139 ^ state.f140;
        state.f140 = state.f84 & ~state.f140;
        state.f140 = state.f141 ^ state.f140;
        state.f142 = state.f140 ^ state.f142;
        state.f143 = state.f142 ^ state.f143;
        state.f142 = state.f143 & ~state.f98;
        state.f140 = state.f142 & ~state.f144;
        state.f142 = state.f142 & ~state.f144;
        state.f141 = state.f98 | state.f143;
        state.f139 = state.f144 | state.f141;
        // f141 ^ (f144 | f141) reduces to f144 & ~f141. Where f141 is 1 the XOR cancels to 0;
        // where it is 0 the bit of f144 passes through.
        state.f139 = state.f141 ^ state.f139;
        state.f145 = state.f139 ^ state.f145;
        state.f145 = state.f146 | state.f145;
        state.f139 = state.f141 & ~state.f98;
        state.f139 = state.f144 | state.f139;
        state.f142 = state.f141 ^ state.f142;
        state.f142 = state.f112 & ~state.f142;
        state.f142 = state.f98 ^ state.f142;
        state.f147 = state.f142 ^ state.f147;
        state.f147 = state.f148 | state.f147;
        state.f142 = state.f98 & ~state.f143;
        state.f149 = state.f142 ^ state.f149;
        state.f149 = state.f112 & state.f149;
        state.f145 = state.f149 ^ state.f145;
        state.f145 = state.f145 & ~state.f148;
        state.f149 = state.f142 & ~state.f144;
        state.f149 = state.f149 & ~state.f112;
        state.f149 = state.f146 | state.f149;
        state.f142 = state.f142 & ~state.f144;
        state.f142 = state.f141 ^ state.f142;
        state.f150 = state.f142 ^ state.f150;
        state.f150 = state.f146 | state.f150;
        state.f142 = state.f143 ^ state.f98;
        // f43 is overwritten here as scratch; its earlier value has already been consumed by the
        // chain above.
        state.f43 = state.f144 | state.f142;
        state.f43 = state.f141 ^ state.f43;
        state.f86 = state.f112 & ~state.f43;
        state.f140 = state.f142 ^ state.f140;
        state.f140 = state.f112 | state.f140;
        state.f92 = state.f143 & state.f98;
        state.f151 = state.f92 ^ state.f151;
        state.f151 = state.f146 | state.f151;
        state.f14 = state.f92 & ~state.f144;
        state.f14 = state.f141 ^ state.f14;
        state.f14 = state.f146 | state.f14;
        state.f88 = state.f144 | state.f92;
        state.f88 = state.f92 ^ state.f88;
        state.f152 = state.f88 ^ state.f152;
        state.f152 = state.f146 | state.f152;
        state.f88 = state.f92 & state.f112;
        state.f65 = state.f144 | state.f92;
        state.f65 = state.f142 ^ state.f65;
        state.f88 = state.f65 ^ state.f88;
        state.f149 = state.f88 ^ state.f149;
        state.f88 = state.f98 & ~state.f92;
        state.f65 = state.f144 | state.f88;
        state.f65 = state.f112 & ~state.f65;
        state.f21 = state.f144 | state.f88;
        state.f21 = state.f141 ^ state.f21;
        state.f65 = state.f21 ^ state.f65;
        state.f14 = state.f65 ^ state.f14;
        state.f14 = state.f14 & ~state.f148;
        state.f139 = state.f88 ^ state.f139;
        state.f153 = state.f139 ^ state.f153;
        state.f151 = state.f153 ^ state.f151;
        state.f147 = state.f151 ^ state.f147;
        // f154 accumulates. The statements below pair f154 with the f131-derived words (f85, f26,
        // f16, f130) and gate the results by f67 and then f9.
        state.f154 = state.f147 ^ state.f154;
        state.f147 = state.f115 ^ state.f154;
        state.f151 = state.f6 | state.f147;
        state.f153 = state.f147 & state.f6;
        state.f153 = state.f147 ^ state.f153;
        state.f153 = state.f67 & ~state.f153;
        state.f147 = state.f154 & ~state.f26;
        state.f147 = state.f85 ^ state.f147;
        state.f103 = state.f147 ^ state.f103;
        state.f103 = state.f67 & ~state.f103;
        state.f88 = state.f154 & state.f16;
        state.f88 = state.f85 ^ state.f88;
        state.f88 = state.f6 | state.f88;
        state.f65 = state.f154 & ~state.f85;
        state.f65 = state.f130 ^ state.f65;
        state.f151 = state.f65 ^ state.f151;
        state.f151 = state.f67 & ~state.f151;
        state.f65 = state.f154 & state.f131;
        state.f88 = state.f65 ^ state.f88;
        state.f151 = state.f88 ^ state.f151;
        state.f151 = state.f9 & state.f151;
        state.f88 = state.f154 & ~state.f26;
        state.f88 = state.f130 ^ state.f88;
        state.f18 = state.f88 ^ state.f18;
        state.f103 = state.f18 ^ state.f103;
        state.f103 = state.f9 & state.f103;
        state.f18 = state.f154 & state.f131;
        state.f18 = state.f5 ^ state.f18;
        state.f4 = state.f18 ^ state.f4;
        state.f4 = state.f67 & state.f4;
        state.f18 = state.f154 & ~state.f85;
        state.f18 = state.f115 ^ state.f18;
        state.f4 = state.f18 ^ state.f4;
        state.f4 = state.f9 & ~state.f4;
        state.f16 = state.f154 & ~state.f16;
        state.f16 = state.f26 ^ state.f16;
        state.f15 = state.f16 ^ state.f15;
        state.f16 = state.f154 & state.f85;
        state.f16 = state.f19 ^ state.f16;
        state.f23 = state.f16 ^ state.f23;
        state.f23 = state.f67 & state.f23;
        // f1 still holds f6 | f5 from the first statements. XORing f16, then f2, then f4 into it
        // joins the top-group words with the f154 results, and the final XOR with the incoming
        // f144 sets f4.
        state.f1 = state.f16 ^ state.f1;
        state.f2 = state.f1 ^ state.f2;
        state.f4 = state.f2 ^ state.f4;
        state.f4 = state.f4 ^ state.f144;
        state.f2 = state.f154 & state.f131;
        state.f2 = state.f131 ^ state.f2;
        state.f2 = state.f2 & state.f6;
        state.f2 = state.f67 & ~state.f2;
        state.f2 = state.f15 ^ state.f2;
        state.f15 = state.f154 & ~state.f85;
        state.f15 = state.f85 ^ state.f15;
        state.f22 = state.f15 ^ state.f22;
        state.f22 = state.f67 & state.f22;
        state.f22 = state.f9 & ~state.f22;
        state.f22 = state.f2 ^ state.f22;
        // f39 accumulates. f22, f2 and f15 all receive f39 & ~f136, and f85 = (f136 | f39) ^ f39
        // reduces to f136 & ~f39.
        state.f39 = state.f22 ^ state.f39;
        state.f22 = state.f39 & ~state.f136;
        state.f2 = state.f39 & ~state.f136;
        state.f15 = state.f39 & ~state.f136;
        state.f85 = state.f136 | state.f39;
        state.f85 = state.f39 ^ state.f85;
        state.f1 = state.f136 | state.f39;
        state.f16 = state.f154 & ~state.f131;
        state.f16 = state.f115 ^ state.f16;
        state.f115 = state.f16 ^ state.f6;
        state.f23 = state.f115 ^ state.f23;
        state.f103 = state.f23 ^ state.f103;
        // f57 accumulates, followed by functions of f57 and f137. f26 = f137 & ~(f137 & ~f57)
        // reduces to f137 & f57, and f88 = f137 | (f57 & ~f137) reduces to f137 | f57.
        state.f57 = state.f103 ^ state.f57;
        state.f103 = state.f137 | state.f57;
        state.f23 = state.f57 & state.f137;
        state.f115 = state.f57 ^ state.f137;
        state.f19 = state.f137 & ~state.f57;
        state.f26 = state.f137 & ~state.f19;
        state.f18 = state.f57 & ~state.f137;
        state.f88 = state.f137 | state.f18;
        state.f16 = state.f6 | state.f16;
        state.f16 = state.f147 ^ state.f16;
        state.f153 = state.f16 ^ state.f153;
        state.f151 = state.f153 ^ state.f151;
        state.f90 = state.f151 ^ state.f90;
        state.f139 = state.f112 | state.f139;
        state.f139 = state.f43 ^ state.f139;
        state.f139 = state.f139 & ~state.f146;
        state.f92 = state.f112 | state.f92;
        state.f152 = state.f92 ^ state.f152;
        state.f152 = state.f148 | state.f152;
        state.f152 = state.f149 ^ state.f152;
        // f84 accumulates. The block below builds functions of f84 with f80, f155, f79 and f156,
        // and uses the updated f44 and f113 as gates.
        state.f84 = state.f152 ^ state.f84;
        state.f152 = state.f84 & ~state.f80;
        state.f149 = state.f152 & ~state.f155;
        state.f149 = state.f84 ^ state.f149;
        state.f92 = state.f79 | state.f149;
        state.f92 = state.f84 ^ state.f92;
        state.f92 = state.f156 | state.f92;
        state.f112 = state.f152 & ~state.f79;
        state.f43 = state.f152 & ~state.f79;
        state.f157 = state.f84 & ~state.f157;
        state.f157 = state.f158 ^ state.f157;
        state.f158 = state.f44 & state.f157;
        state.f151 = state.f84 | state.f159;
        state.f151 = state.f151 & ~state.f44;
        state.f151 = state.f157 ^ state.f151;
        state.f157 = state.f80 & ~state.f84;
        state.f153 = state.f157 & ~state.f155;
        state.f16 = state.f153 & ~state.f79;
        state.f153 = state.f79 | state.f153;
        state.f160 = state.f84 | state.f160;
        state.f160 = state.f161 ^ state.f160;
        state.f158 = state.f160 ^ state.f158;
        state.f160 = state.f80 | state.f84;
        state.f147 = state.f155 | state.f160;
        state.f130 = state.f79 | state.f160;
        state.f130 = state.f160 ^ state.f130;
        state.f65 = state.f160 & ~state.f155;
        state.f65 = state.f80 ^ state.f65;
        state.f43 = state.f65 ^ state.f43;
        state.f43 = state.f156 | state.f43;
        state.f65 = state.f160 & ~state.f155;
        state.f21 = state.f160 & ~state.f155;
        state.f141 = state.f160 & ~state.f84;
        state.f73 = state.f155 | state.f141;
        state.f73 = state.f152 ^ state.f73;
        state.f95 = state.f160 & ~state.f155;
        state.f95 = state.f79 | state.f95;
        state.f162 = state.f84 & state.f162;
        state.f162 = state.f44 & ~state.f162;
        state.f99 = state.f80 & state.f84;
        state.f24 = state.f99 & ~state.f155;
        state.f24 = state.f84 ^ state.f24;
        state.f12 = state.f79 | state.f24;
        state.f24 = state.f24 & state.f79;
        state.f24 = state.f84 ^ state.f24;
        state.f24 = state.f156 | state.f24;
        state.f102 = state.f84 & ~state.f99;
        state.f66 = state.f155 | state.f102;
        state.f66 = state.f160 ^ state.f66;
        state.f153 = state.f66 ^ state.f153;
        state.f92 = state.f153 ^ state.f92;
        state.f21 = state.f102 ^ state.f21;
        state.f77 = state.f21 ^ state.f77;
        state.f77 = state.f77 & ~state.f156;
        state.f77 = state.f130 ^ state.f77;
        state.f77 = state.f113 & ~state.f77;
        state.f16 = state.f99 ^ state.f16;
        state.f130 = state.f99 & ~state.f155;
        state.f130 = state.f157 ^ state.f130;
        state.f157 = state.f155 | state.f84;
        state.f157 = state.f160 ^ state.f157;
        state.f157 = state.f79 & ~state.f157;
        state.f157 = state.f84 ^ state.f157;
        state.f157 = state.f157 & ~state.f156;
        state.f163 = state.f163 & ~state.f84;
        state.f164 = state.f84 & state.f164;
        state.f164 = state.f165 ^ state.f164;
        state.f164 = state.f44 & state.f164;
        state.f164 = state.f166 ^ state.f164;
        state.f164 = state.f79 | state.f164;
        state.f164 = state.f158 ^ state.f164;
        // f49 is updated a second time. The statements right after it use the new f49 together
        // with f26, f57 and f18 from the f57/f137 combinations.
        state.f49 = state.f164 ^ state.f49;
        state.f164 = state.f49 & ~state.f26;
        state.f164 = state.f57 ^ state.f164;
        state.f164 = state.f60 | state.f164;
        state.f158 = state.f49 & ~state.f18;
        state.f166 = state.f80 ^ state.f84;
        state.f165 = state.f166 & ~state.f155;
        state.f165 = state.f99 ^ state.f165;
        state.f12 = state.f165 ^ state.f12;
        state.f24 = state.f12 ^ state.f24;
        state.f147 = state.f166 ^ state.f147;
        state.f95 = state.f147 ^ state.f95;
        state.f43 = state.f95 ^ state.f43;
        state.f77 = state.f43 ^ state.f77;
        // f167 accumulates. Each statement below pairs it with one of the f27/f138 combinations
        // built earlier.
        state.f167 = state.f77 ^ state.f167;
        state.f77 = state.f167 & state.f27;
        state.f77 = state.f27 ^ state.f77;
        state.f43 = state.f61 ^ state.f167;
        state.f95 = state.f167 & state.f27;
        state.f95 = state.f138 ^ state.f95;
        state.f147 = state.f167 & state.f52;
        state.f12 = state.f167 & ~state.f27;
        state.f12 = state.f27 ^ state.f12;
        state.f165 = state.f167 & state.f138;
        state.f165 = state.f52 ^ state.f165;
        state.f99 = state.f167 & state.f20;
        state.f99 = state.f81 ^ state.f99;
        state.f81 = state.f167 & state.f81;
        state.f81 = state.f97 ^ state.f81;
        state.f160 = state.f167 & ~state.f63;
        state.f160 = state.f52 ^ state.f160;
        state.f21 = state.f167 & ~state.f27;
        state.f21 = state.f138 ^ state.f21;
        state.f102 = state.f167 & ~state.f27;
        state.f102 = state.f20 ^ state.f102;
        state.f153 = state.f167 & state.f63;
        state.f153 = state.f63 ^ state.f153;
        state.f66 = state.f167 & ~state.f61;
        state.f66 = state.f97 ^ state.f66;
        state.f97 = state.f167 & state.f27;
        state.f97 = state.f20 ^ state.f97;
        state.f20 = state.f166 & ~state.f155;
        state.f20 = state.f152 ^ state.f20;
        state.f112 = state.f20 ^ state.f112;
        state.f112 = state.f112 & ~state.f156;
        state.f112 = state.f113 & ~state.f112;
        state.f20 = state.f79 | state.f166;
        state.f20 = state.f149 ^ state.f20;
        state.f20 = state.f20 & ~state.f156;
        state.f20 = state.f16 ^ state.f20;
        state.f20 = state.f113 & state.f20;
        state.f20 = state.f92 ^ state.f20;
        state.f168 = state.f20 ^ state.f168;
        state.f65 = state.f166 ^ state.f65;
        state.f65 = state.f79 | state.f65;
        state.f65 = state.f73 ^ state.f65;
        state.f157 = state.f65 ^ state.f157;
        state.f112 = state.f157 ^ state.f112;
        // f112 here holds scratch results of the f84 block, not the incoming word, and that result
        // is XORed into f146.
        state.f146 = state.f112 ^ state.f146;
        state.f169 = state.f169 & ~state.f84;
        state.f170 = state.f84 & state.f170;
        state.f170 = state.f44 & state.f170;
        state.f171 = state.f84 & ~state.f171;
        state.f171 = state.f172 ^ state.f171;
        state.f171 = state.f44 & state.f171;
        state.f171 = state.f163 ^ state.f171;
        state.f171 = state.f79 | state.f171;
        state.f173 = state.f84 & state.f173;
        state.f173 = state.f174 ^ state.f173;
        state.f173 = state.f44 & state.f173;
        state.f173 = state.f169 ^ state.f173;
        state.f173 = state.f79 | state.f173;
        state.f173 = state.f151 ^ state.f173;
        // f87 gets its second update only after its last read above, so all the earlier gates saw
        // the first-updated value.
        state.f87 = state.f173 ^ state.f87;
        state.f173 = state.f79 | state.f84;
        state.f173 = state.f130 ^ state.f173;
        state.f173 = state.f156 | state.f173;
        state.f175 = state.f84 & ~state.f175;
        state.f175 = state.f176 ^ state.f175;
        state.f176 = state.f155 | state.f84;
        state.f176 = state.f79 | state.f176;
        state.f176 = state.f141 ^ state.f176;
        state.f173 = state.f176 ^ state.f173;
        state.f173 = state.f113 & ~state.f173;
        state.f173 = state.f24 ^ state.f173;
        // f106 accumulates, followed by functions of f106, f39 and f136. These are then gated by
        // the updated f29 and by f124.
        state.f106 = state.f173 ^ state.f106;
        state.f173 = state.f39 | state.f106;
        state.f24 = state.f136 | state.f173;
        state.f173 = state.f136 | state.f173;
        state.f173 = state.f106 ^ state.f173;
        state.f176 = state.f106 ^ state.f39;
        state.f141 = state.f136 | state.f176;
        state.f130 = state.f176 & ~state.f136;
        state.f151 = state.f176 ^ state.f136;
        state.f169 = state.f39 & ~state.f106;
        state.f174 = state.f39 & ~state.f169;
        state.f174 = state.f136 | state.f174;
        state.f174 = state.f169 ^ state.f174;
        state.f22 = state.f169 ^ state.f22;
        state.f130 = state.f169 ^ state.f130;
        state.f163 = state.f106 & state.f39;
        state.f163 = state.f163 ^ state.f136;
        state.f172 = state.f106 & ~state.f39;
        state.f112 = state.f39 | state.f172;
        state.f141 = state.f112 ^ state.f141;
        state.f112 = state.f112 & ~state.f136;
        state.f112 = state.f106 ^ state.f112;
        state.f157 = state.f136 | state.f172;
        state.f157 = state.f176 ^ state.f157;
        state.f176 = state.f172 & ~state.f136;
        state.f15 = state.f172 ^ state.f15;
        state.f177 = state.f84 & ~state.f177;
        state.f177 = state.f129 ^ state.f177;
        state.f177 = state.f44 & ~state.f177;
        state.f177 = state.f175 ^ state.f177;
        state.f171 = state.f177 ^ state.f171;
        // f29 accumulates. Only reads of f29 from here on see the new value; the read at the start
        // of the second group used the incoming one.
        state.f29 = state.f171 ^ state.f29;
        state.f173 = state.f173 & ~state.f29;
        state.f173 = state.f151 ^ state.f173;
        state.f171 = state.f85 & state.f29;
        state.f171 = state.f1 ^ state.f171;
        state.f171 = state.f124 & ~state.f171;
        state.f112 = state.f29 | state.f112;
        state.f2 = state.f29 & ~state.f2;
        state.f2 = state.f141 ^ state.f2;
        state.f85 = state.f85 & state.f29;
        state.f85 = state.f24 ^ state.f85;
        state.f171 = state.f85 ^ state.f171;
        state.f85 = state.f169 & ~state.f29;
        state.f85 = state.f169 ^ state.f85;
        state.f85 = state.f124 & ~state.f85;
        state.f85 = state.f2 ^ state.f85;
        state.f157 = state.f29 & ~state.f157;
        state.f157 = state.f151 ^ state.f157;
        state.f1 = state.f29 & ~state.f1;
        state.f1 = state.f130 ^ state.f1;
        state.f1 = state.f124 & ~state.f1;
        state.f1 = state.f112 ^ state.f1;
        state.f169 = state.f29 & ~state.f169;
        state.f169 = state.f106 ^ state.f169;
        state.f169 = state.f124 & ~state.f169;
        state.f169 = state.f173 ^ state.f169;
        state.f174 = state.f174 ^ state.f29;
        state.f173 = state.f29 & ~state.f163;
        state.f173 = state.f106 ^ state.f173;
        state.f173 = state.f173 & state.f124;
        state.f173 = state.f174 ^ state.f173;
        state.f163 = state.f29 | state.f163;
        state.f163 = state.f151 ^ state.f163;
        state.f163 = state.f124 & ~state.f163;
        state.f151 = state.f39 | state.f29;
        state.f15 = state.f15 & state.f29;
        state.f15 = state.f22 ^ state.f15;
        state.f15 = state.f124 & ~state.f15;
        state.f15 = state.f157 ^ state.f15;
        state.f157 = state.f29 & ~state.f39;
        state.f176 = state.f176 & state.f29;
        state.f176 = state.f39 ^ state.f176;
        state.f163 = state.f176 ^ state.f163;
        state.f176 = state.f29 & ~state.f39;
        state.f178 = state.f84 & state.f178;
        state.f178 = state.f179 ^ state.f178;
        state.f170 = state.f178 ^ state.f170;
        state.f170 = state.f170 & ~state.f79;
        state.f161 = state.f84 & ~state.f161;
        state.f161 = state.f180 ^ state.f161;
        state.f162 = state.f161 ^ state.f162;
        state.f170 = state.f162 ^ state.f170;
        state.f170 = state.f170 ^ state.f143;
        // f144 is overwritten, losing its incoming value. Every read of the original f144 comes
        // before this line.
        state.f144 = state.f143 & ~state.f144;
        state.f144 = state.f142 ^ state.f144;
        state.f140 = state.f144 ^ state.f140;
        state.f139 = state.f140 ^ state.f139;
        state.f14 = state.f139 ^ state.f14;
        // f181 accumulates, followed by functions of f181, f122, f80 and f7. These are gated by
        // f42 and f113.
        state.f181 = state.f14 ^ state.f181;
        state.f14 = state.f122 & ~state.f181;
        state.f139 = state.f80 & state.f14;
        state.f140 = state.f181 & state.f122;
        state.f142 = state.f80 & state.f140;
        state.f142 = state.f14 ^ state.f142;
        state.f142 = state.f7 | state.f142;
        state.f14 = state.f122 | state.f181;
        state.f14 = state.f80 & ~state.f14;
        state.f14 = state.f14 & state.f7;
        state.f14 = state.f100 ^ state.f14;
        state.f100 = state.f181 & ~state.f122;
        state.f143 = state.f80 & state.f100;
        state.f143 = state.f100 ^ state.f143;
        state.f143 = state.f143 & state.f7;
        state.f139 = state.f100 ^ state.f139;
        state.f162 = state.f7 | state.f139;
        state.f139 = state.f139 & state.f7;
        state.f100 = state.f122 | state.f100;
        state.f161 = state.f80 & state.f100;
        state.f161 = state.f140 ^ state.f161;
        state.f139 = state.f161 ^ state.f139;
        state.f100 = state.f100 ^ state.f80;
        state.f100 = state.f7 & state.f100;
        state.f100 = state.f75 ^ state.f100;
        state.f100 = state.f42 & ~state.f100;
        state.f75 = state.f181 & ~state.f7;
        state.f75 = state.f120 ^ state.f75;
        state.f75 = state.f42 & ~state.f75;
        state.f75 = state.f139 ^ state.f75;
        state.f75 = state.f75 & ~state.f113;
        state.f139 = state.f181 ^ state.f122;
        state.f59 = state.f139 ^ state.f59;
        state.f59 = state.f42 & state.f59;
        state.f59 = state.f14 ^ state.f59;
        state.f14 = state.f80 & ~state.f139;
        state.f14 = state.f122 ^ state.f14;
        state.f120 = state.f7 | state.f14;
        state.f14 = state.f7 | state.f14;
        state.f161 = state.f80 & ~state.f139;
        state.f161 = state.f181 ^ state.f161;
        state.f14 = state.f161 ^ state.f14;
        state.f14 = state.f42 & ~state.f14;
        state.f14 = state.f162 ^ state.f14;
        state.f14 = state.f14 & ~state.f113;
        state.f162 = state.f80 & ~state.f139;
        state.f162 = state.f7 | state.f162;
        state.f140 = state.f80 & ~state.f181;
        state.f140 = state.f139 ^ state.f140;
        state.f140 = state.f140 ^ state.f7;
        state.f62 = state.f181 ^ state.f62;
        state.f142 = state.f62 ^ state.f142;
        state.f83 = state.f142 ^ state.f83;
        state.f14 = state.f83 ^ state.f14;
        // f104 accumulates and immediately clears the matching bits of f95.
        state.f104 = state.f14 ^ state.f104;
        state.f95 = state.f95 & ~state.f104;
        state.f14 = state.f42 & state.f62;
        state.f14 = state.f140 ^ state.f14;
        state.f75 = state.f14 ^ state.f75;
        // f33 accumulates. Combinations of f33, f29 and f39 follow; for example, f130 = f29 &
        // ~(f29 & ~f33) reduces to f29 & f33.
        state.f33 = state.f75 ^ state.f33;
        state.f75 = state.f33 ^ state.f29;
        state.f14 = state.f39 | state.f33;
        state.f14 = state.f75 ^ state.f14;
        state.f140 = state.f33 & ~state.f29;
        state.f83 = state.f140 & ~state.f39;
        state.f142 = state.f140 & ~state.f39;
        state.f180 = state.f29 | state.f140;
        state.f178 = state.f180 & ~state.f39;
        state.f179 = state.f180 & ~state.f39;
        state.f179 = state.f29 ^ state.f179;
        state.f176 = state.f140 ^ state.f176;
        state.f22 = state.f140 & ~state.f39;
        state.f22 = state.f29 ^ state.f22;
        state.f174 = state.f33 | state.f29;
        state.f151 = state.f174 ^ state.f151;
        state.f174 = state.f33 & ~state.f39;
        state.f112 = state.f29 & ~state.f33;
        state.f142 = state.f112 ^ state.f142;
        state.f130 = state.f29 & ~state.f112;
        state.f178 = state.f130 ^ state.f178;
        state.f2 = state.f39 | state.f130;
        state.f2 = state.f112 ^ state.f2;
        state.f24 = state.f112 & ~state.f39;
        state.f24 = state.f180 ^ state.f24;
        state.f180 = state.f112 ^ state.f39;
        state.f141 = state.f33 & ~state.f39;
        state.f141 = state.f33 ^ state.f141;
        state.f177 = state.f33 & state.f29;
        state.f177 = state.f177 & ~state.f39;
        state.f177 = state.f130 ^ state.f177;
        state.f120 = state.f62 ^ state.f120;
        state.f120 = state.f42 & state.f120;
        state.f162 = state.f62 ^ state.f162;
        state.f120 = state.f162 ^ state.f120;
        state.f120 = state.f120 | state.f113;
        state.f120 = state.f59 ^ state.f120;
        state.f182 = state.f120 ^ state.f182;
        state.f120 = state.f80 & state.f181;
        state.f120 = state.f139 ^ state.f120;
        state.f139 = state.f7 & state.f120;
        state.f139 = state.f62 ^ state.f139;
        state.f100 = state.f139 ^ state.f100;
        state.f120 = state.f7 & ~state.f120;
        state.f120 = state.f161 ^ state.f120;
        state.f120 = state.f42 & state.f120;
        state.f120 = state.f143 ^ state.f120;
        state.f120 = state.f113 | state.f120;
        state.f120 = state.f100 ^ state.f120;
        // f54 accumulates. The remaining statements pair it with the f57/f137 combinations and
        // gate the results by f49 and then f60.
        state.f54 = state.f120 ^ state.f54;
        state.f120 = state.f54 & state.f137;
        state.f120 = state.f137 ^ state.f120;
        state.f120 = state.f49 & ~state.f120;
        state.f100 = state.f54 & state.f18;
        state.f100 = state.f137 ^ state.f100;
        state.f143 = state.f49 & ~state.f100;
        state.f100 = state.f49 & ~state.f100;
        state.f161 = state.f137 ^ state.f54;
        state.f161 = state.f49 & ~state.f161;
        state.f139 = state.f54 & state.f115;
        state.f139 = state.f115 ^ state.f139;
        state.f62 = state.f49 & ~state.f54;
        state.f59 = state.f54 & state.f137;
        state.f59 = state.f26 ^ state.f59;
        state.f59 = state.f49 & ~state.f59;
        state.f162 = state.f54 & ~state.f18;
        state.f162 = state.f19 ^ state.f162;
        state.f62 = state.f162 ^ state.f62;
        state.f120 = state.f162 ^ state.f120;
        state.f120 = state.f120 & ~state.f60;
        state.f162 = state.f54 & ~state.f137;
        state.f162 = state.f19 ^ state.f162;
        state.f162 = state.f49 & state.f162;
        state.f130 = state.f54 & state.f19;
        state.f130 = state.f19 ^ state.f130;
        state.f175 = state.f54 & ~state.f19;
        state.f175 = state.f57 ^ state.f175;
        state.f161 = state.f175 ^ state.f161;
        state.f161 = state.f161 & ~state.f60;
        state.f103 = state.f54 & ~state.f103;
        state.f103 = state.f103 & ~state.f49;
        state.f103 = state.f60 | state.f103;
        state.f103 = state.f62 ^ state.f103;
        state.f62 = state.f54 & state.f57;
        state.f62 = state.f26 ^ state.f62;
        state.f62 = state.f49 & ~state.f62;
        state.f175 = state.f54 & state.f137;
        state.f175 = state.f49 & ~state.f175;
        state.f175 = state.f139 ^ state.f175;
        state.f175 = state.f175 & ~state.f60;
        state.f172 = state.f54 & ~state.f19;
        state.f172 = state.f137 ^ state.f172;
        state.f158 = state.f172 ^ state.f158;
        // The last step: f164, built from f49, f26 and f57 and forced to 1 where f60 is set, gets
        // the f158/f172 combination XORed in. The method ends with every result left in the shared
        // state.
        state.f164 = state.f158 ^ state.f164;
    }
}
