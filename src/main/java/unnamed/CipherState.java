/*
 * Holds a large set of mutable int fields and no methods. The class and its fields are
 * package-private, so any code in the package reads and writes them by name. A new instance starts
 * with every field at zero. Since nothing here copies or resets the fields, values carry over from
 * one use of an instance to the next until the code that uses it overwrites them.
 */
package unnamed;

/**
 * The words shared by BitsliceKernel, BitsliceTransform and BitslicedRound: each int is 32
 * independent one-bit lanes that every transform reads and rewrites in place.
 */
final class CipherState
{
    /**
     * The upper- and mixed-case names in this line and the lines that follow are separate fields.
     * No field aliases another, so writing one never changes a neighbour.
     */
    int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, R, T, U, V, W, X, Y, Z, a, aA, aB, aC, aD;
    int aE, aH, aI, aJ, aK, aL, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab;
    int ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw;
    int ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ;
    int bR, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bg, bh, bi, bj, bk, bl, bm, bo;
    int bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, cb, cc, cd, ce, cf, cg, ch, ci, d, e;
    /**
     * The f-numbered series is declared as single fields, not as an array. No loop can index them,
     * and each is reached by its exact name.
     */
    int f, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15, f16, f17;
    int f18, f19, f20, f21, f22, f23, f24, f25, f26, f27, f28, f29, f30, f31, f32, f33;
    int f34, f35, f36, f37, f38, f39, f40, f41, f42, f43, f44, f45, f46, f47, f48, f49;
    int f50, f51, f52, f53, f54, f55, f56, f57, f58, f59, f60, f61, f62, f63, f64, f65;
    int f66, f67, f68, f69, f70, f71, f72, f73, f74, f75, f76, f77, f78, f79, f80, f81;
    int f82, f83, f84, f85, f86, f87, f88, f89, f90, f91, f92, f93, f94, f95, f96, f97;
    int f98, f99, f100, f101, f102, f103, f104, f105, f106, f107, f108, f109, f110;
    int f111, f112, f113, f114, f115, f116, f117, f118, f119, f120, f121, f122;
    int f123, f124, f125, f126, f127, f128, f129, f130, f131, f132, f133, f134;
    int f135, f136, f137, f138, f139, f140, f141, f142, f143, f144, f145, f146;
    int f147, f148, f149, f150, f151, f152, f153, f154, f155, f156, f157, f158;
    int f159, f160, f161, f162, f163, f164, f165, f166, f167, f168, f169, f170;
    int f171, f172, f173, f174, f175, f176, f177, f178, f179, f180, f181, f182, g, h;
    /**
     * The s-numbered series also consists of single named fields. A change to one name must be
     * made in every place that refers to it.
     */
    int i, j, k, l, m, n, o, p, q, r, s, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12;
    int s13, s14, s15, s16, s17, s18, s19, s20, s21, s22, s23, s24, s25, s26, s27, s28;
    int s29, s30, s31, s32, s33, s34, s35, s36, s37, s38, s39, s40, s41, s42, s43, s44;
    int s45, s46, s47, s48, s49, s50, s51, s52, s53, s54, s55, s56, s57, s58, s59, s60;
    int s61, s62, s63, s64, s65, s66, s67, s68, s69, s70, s71, s72, s73, s74, s75, s76;
    int s77, s78, s79, s80, s81, s82, s83, s84, s85, s86, s87, s88, s89, s90, s91, s92;
    int s93, s94, s95, s96, s97, s98, s99, s100, s101, s102, s103, s104, s105, s106;
    int s107, s108, s109, s110, s111, s112, s113, s114, s115, s116, s117, s118;
    int s119, s120, s121, s122, s123, s124, s125, s126, s127, s128, s129, s130;
    int s131, s132, s133, s134, s135, s136, s137, s138, s139, s140, s141, s142;
    int s143, s144, s145, s146, s147, s148, s149, s150, s151, s152, s153, s154;
    int s155, s156, s157, s158, s160, s161, t, u, w, x, z;
}
