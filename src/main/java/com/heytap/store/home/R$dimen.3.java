/*
 * Declares one public static final int per named entry, giving the rest of the program a fixed
 * integer to use in place of each name. The class has no methods and no instance state, so code
 * just reads the fields directly, as in R$dimen.dp_64. Every value shares the upper half 0x7f07,
 * and the lower half goes up by one from each field to the next. That order follows the field
 * names in plain string order, not numeric order, so short names such as dp_7 sit among the
 * three-digit ones.
 */
package com.heytap.store.home;

/**
 * Each field is a constant variable: a static final int set from a literal, so javac copies the
 * number into every class that reads it instead of loading it from here at run time. A value
 * edited in this class therefore reaches only callers that are recompiled; stale copies keep the
 * old number. The same rule lets these fields serve as switch case labels and annotation values,
 * which accept only constant expressions.
 */
public final class R$dimen {
    /**
     * The first id here is 0x7f070762, and each field below is exactly one more than the field
     * above it. There are 486 fields, so the last is 0x7f070762 + 485 = 0x7f070947, with no gaps
     * and no two fields sharing a value.
     */
    public static final int dp_603 = 0x7f070762;
    public static final int dp_604 = 0x7f070763;
    public static final int dp_605 = 0x7f070764;
    public static final int dp_606 = 0x7f070765;
    public static final int dp_607 = 0x7f070766;
    public static final int dp_608 = 0x7f070767;
    public static final int dp_609 = 0x7f070768;
    /**
     * dp_61 falls between dp_609 and dp_610 because names are compared character by character. At
     * the fifth character, '0' in dp_609 comes before '1', and dp_61 is a prefix of dp_610, so the
     * shorter name comes first. Its value, 0x7f070769, is dp_609's 0x7f070768 plus one.
     */
    public static final int dp_61 = 0x7f070769;
    public static final int dp_610 = 0x7f07076a;
    public static final int dp_611 = 0x7f07076b;
    public static final int dp_612 = 0x7f07076c;
    public static final int dp_613 = 0x7f07076d;
    public static final int dp_614 = 0x7f07076e;
    public static final int dp_615 = 0x7f07076f;
    public static final int dp_616 = 0x7f070770;
    public static final int dp_617 = 0x7f070771;
    public static final int dp_618 = 0x7f070772;
    public static final int dp_619 = 0x7f070773;
    /**
     * The same string ordering puts dp_62 after dp_619 and before dp_620. It takes 0x7f070774, one
     * past dp_619's 0x7f070773, so the two-digit name pushes every later three-digit name up by
     * one.
     */
    public static final int dp_62 = 0x7f070774;
    public static final int dp_620 = 0x7f070775;
    public static final int dp_621 = 0x7f070776;
    public static final int dp_622 = 0x7f070777;
    public static final int dp_623 = 0x7f070778;
    public static final int dp_624 = 0x7f070779;
    public static final int dp_625 = 0x7f07077a;
    public static final int dp_626 = 0x7f07077b;
    public static final int dp_627 = 0x7f07077c;
    public static final int dp_628 = 0x7f07077d;
    public static final int dp_629 = 0x7f07077e;
    public static final int dp_63 = 0x7f07077f;
    public static final int dp_630 = 0x7f070780;
    public static final int dp_631 = 0x7f070781;
    public static final int dp_632 = 0x7f070782;
    public static final int dp_633 = 0x7f070783;
    public static final int dp_634 = 0x7f070784;
    public static final int dp_635 = 0x7f070785;
    public static final int dp_636 = 0x7f070786;
    public static final int dp_637 = 0x7f070787;
    public static final int dp_638 = 0x7f070788;
    public static final int dp_639 = 0x7f070789;
    /**
     * dp_64 lands after dp_639 (0x7f070789) with 0x7f07078a. Every later dp_64x field is offset by
     * this extra slot, which is why the numeric suffix cannot be worked out from the id alone.
     */
    public static final int dp_64 = 0x7f07078a;
    public static final int dp_640 = 0x7f07078b;
    public static final int dp_641 = 0x7f07078c;
    public static final int dp_642 = 0x7f07078d;
    public static final int dp_643 = 0x7f07078e;
    public static final int dp_644 = 0x7f07078f;
    public static final int dp_645 = 0x7f070790;
    public static final int dp_646 = 0x7f070791;
    public static final int dp_647 = 0x7f070792;
    public static final int dp_648 = 0x7f070793;
    public static final int dp_649 = 0x7f070794;
    public static final int dp_65 = 0x7f070795;
    public static final int dp_650 = 0x7f070796;
    public static final int dp_651 = 0x7f070797;
    public static final int dp_652 = 0x7f070798;
    public static final int dp_653 = 0x7f070799;
    public static final int dp_654 = 0x7f07079a;
    public static final int dp_655 = 0x7f07079b;
    public static final int dp_656 = 0x7f07079c;
    public static final int dp_657 = 0x7f07079d;
    public static final int dp_658 = 0x7f07079e;
    public static final int dp_659 = 0x7f07079f;
    public static final int dp_66 = 0x7f0707a0;
    public static final int dp_660 = 0x7f0707a1;
    public static final int dp_661 = 0x7f0707a2;
    public static final int dp_662 = 0x7f0707a3;
    public static final int dp_663 = 0x7f0707a4;
    public static final int dp_664 = 0x7f0707a5;
    public static final int dp_665 = 0x7f0707a6;
    public static final int dp_666 = 0x7f0707a7;
    public static final int dp_667 = 0x7f0707a8;
    public static final int dp_668 = 0x7f0707a9;
    public static final int dp_669 = 0x7f0707aa;
    public static final int dp_67 = 0x7f0707ab;
    public static final int dp_670 = 0x7f0707ac;
    public static final int dp_671 = 0x7f0707ad;
    public static final int dp_672 = 0x7f0707ae;
    public static final int dp_673 = 0x7f0707af;
    public static final int dp_674 = 0x7f0707b0;
    public static final int dp_675 = 0x7f0707b1;
    public static final int dp_676 = 0x7f0707b2;
    public static final int dp_677 = 0x7f0707b3;
    public static final int dp_678 = 0x7f0707b4;
    public static final int dp_679 = 0x7f0707b5;
    public static final int dp_68 = 0x7f0707b6;
    public static final int dp_680 = 0x7f0707b7;
    public static final int dp_681 = 0x7f0707b8;
    public static final int dp_682 = 0x7f0707b9;
    public static final int dp_683 = 0x7f0707ba;
    public static final int dp_684 = 0x7f0707bb;
    public static final int dp_685 = 0x7f0707bc;
    public static final int dp_686 = 0x7f0707bd;
    public static final int dp_687 = 0x7f0707be;
    public static final int dp_688 = 0x7f0707bf;
    public static final int dp_689 = 0x7f0707c0;
    public static final int dp_69 = 0x7f0707c1;
    public static final int dp_690 = 0x7f0707c2;
    public static final int dp_691 = 0x7f0707c3;
    public static final int dp_692 = 0x7f0707c4;
    public static final int dp_693 = 0x7f0707c5;
    public static final int dp_694 = 0x7f0707c6;
    public static final int dp_695 = 0x7f0707c7;
    public static final int dp_696 = 0x7f0707c8;
    public static final int dp_697 = 0x7f0707c9;
    public static final int dp_698 = 0x7f0707ca;
    public static final int dp_699 = 0x7f0707cb;
    /**
     * dp_7 follows dp_699 because '6' sorts before '7' at the fourth character. It precedes dp_70
     * because it is a prefix of that name. The chain reads dp_699 = 0x7f0707cb, dp_7 = 0x7f0707cc,
     * dp_70 = 0x7f0707cd.
     */
    public static final int dp_7 = 0x7f0707cc;
    public static final int dp_70 = 0x7f0707cd;
    public static final int dp_700 = 0x7f0707ce;
    public static final int dp_701 = 0x7f0707cf;
    public static final int dp_702 = 0x7f0707d0;
    public static final int dp_703 = 0x7f0707d1;
    public static final int dp_704 = 0x7f0707d2;
    public static final int dp_705 = 0x7f0707d3;
    public static final int dp_706 = 0x7f0707d4;
    public static final int dp_707 = 0x7f0707d5;
    public static final int dp_708 = 0x7f0707d6;
    public static final int dp_709 = 0x7f0707d7;
    public static final int dp_71 = 0x7f0707d8;
    public static final int dp_710 = 0x7f0707d9;
    public static final int dp_711 = 0x7f0707da;
    public static final int dp_712 = 0x7f0707db;
    public static final int dp_713 = 0x7f0707dc;
    public static final int dp_714 = 0x7f0707dd;
    public static final int dp_715 = 0x7f0707de;
    public static final int dp_716 = 0x7f0707df;
    public static final int dp_717 = 0x7f0707e0;
    public static final int dp_718 = 0x7f0707e1;
    public static final int dp_719 = 0x7f0707e2;
    public static final int dp_72 = 0x7f0707e3;
    public static final int dp_720 = 0x7f0707e4;
    public static final int dp_721 = 0x7f0707e5;
    public static final int dp_722 = 0x7f0707e6;
    public static final int dp_723 = 0x7f0707e7;
    public static final int dp_724 = 0x7f0707e8;
    public static final int dp_725 = 0x7f0707e9;
    public static final int dp_726 = 0x7f0707ea;
    public static final int dp_727 = 0x7f0707eb;
    public static final int dp_728 = 0x7f0707ec;
    public static final int dp_729 = 0x7f0707ed;
    public static final int dp_73 = 0x7f0707ee;
    public static final int dp_730 = 0x7f0707ef;
    public static final int dp_731 = 0x7f0707f0;
    public static final int dp_732 = 0x7f0707f1;
    public static final int dp_733 = 0x7f0707f2;
    public static final int dp_734 = 0x7f0707f3;
    public static final int dp_735 = 0x7f0707f4;
    public static final int dp_736 = 0x7f0707f5;
    public static final int dp_737 = 0x7f0707f6;
    public static final int dp_738 = 0x7f0707f7;
    public static final int dp_739 = 0x7f0707f8;
    public static final int dp_74 = 0x7f0707f9;
    public static final int dp_740 = 0x7f0707fa;
    public static final int dp_741 = 0x7f0707fb;
    public static final int dp_742 = 0x7f0707fc;
    public static final int dp_743 = 0x7f0707fd;
    public static final int dp_744 = 0x7f0707fe;
    public static final int dp_745 = 0x7f0707ff;
    /**
     * At this point the low half rolls from 0x07ff to 0x0800. That is an ordinary carry, since
     * 0x7ff + 1 = 0x800, so the run stays unbroken across the byte boundary.
     */
    public static final int dp_746 = 0x7f070800;
    public static final int dp_747 = 0x7f070801;
    public static final int dp_748 = 0x7f070802;
    public static final int dp_749 = 0x7f070803;
    /**
     * The dp_7xx run stops at dp_750, so dp_76 through dp_79 follow straight after it with
     * consecutive ids 0x7f070806 to 0x7f070809.
     */
    public static final int dp_75 = 0x7f070804;
    public static final int dp_750 = 0x7f070805;
    public static final int dp_76 = 0x7f070806;
    public static final int dp_77 = 0x7f070807;
    public static final int dp_78 = 0x7f070808;
    public static final int dp_79 = 0x7f070809;
    public static final int dp_8 = 0x7f07080a;
    public static final int dp_80 = 0x7f07080b;
    /**
     * Only two names above dp_750 appear, dp_800 and dp_820. Each sorts just after its two-digit
     * prefix, so dp_80 = 0x7f07080b is followed by dp_800 = 0x7f07080c, and dp_82 = 0x7f07080e by
     * dp_820 = 0x7f07080f.
     */
    public static final int dp_800 = 0x7f07080c;
    public static final int dp_81 = 0x7f07080d;
    public static final int dp_82 = 0x7f07080e;
    public static final int dp_820 = 0x7f07080f;
    public static final int dp_83 = 0x7f070810;
    public static final int dp_84 = 0x7f070811;
    public static final int dp_85 = 0x7f070812;
    public static final int dp_86 = 0x7f070813;
    public static final int dp_87 = 0x7f070814;
    public static final int dp_88 = 0x7f070815;
    public static final int dp_89 = 0x7f070816;
    /**
     * dp_9 sits between dp_89 and dp_90 for the same prefix reason as dp_7. It holds 0x7f070817,
     * with dp_89 at 0x7f070816 and dp_90 at 0x7f070818.
     */
    public static final int dp_9 = 0x7f070817;
    public static final int dp_90 = 0x7f070818;
    public static final int dp_91 = 0x7f070819;
    public static final int dp_92 = 0x7f07081a;
    public static final int dp_93 = 0x7f07081b;
    public static final int dp_94 = 0x7f07081c;
    public static final int dp_95 = 0x7f07081d;
    public static final int dp_96 = 0x7f07081e;
    public static final int dp_97 = 0x7f07081f;
    public static final int dp_98 = 0x7f070820;
    public static final int dp_99 = 0x7f070821;
    /**
     * Named fields begin after dp_99 because every digit character sorts before any lowercase
     * letter: '9' is 0x39 and 'a' is 0x61. So dp_advantages_max_width takes the next id,
     * 0x7f070822, straight after dp_99 at 0x7f070821.
     */
    public static final int dp_advantages_max_width = 0x7f070822;
    public static final int dp_divider_padding = 0x7f070823;
    public static final int dp_fab_margin = 0x7f070824;
    public static final int dp_horizontal_margin = 0x7f070825;
    /**
     * dp_horizontal_margin comes before dp_horizontal_margin_13 because it is a prefix of it.
     * dp_horizontal_margin_13 comes before dp_horizontal_margin_5 because '1' sorts before '5'.
     * That gives the three consecutive ids 0x7f070825, 0x7f070826 and 0x7f070827.
     */
    public static final int dp_horizontal_margin_13 = 0x7f070826;
    public static final int dp_horizontal_margin_5 = 0x7f070827;
    public static final int dp_horizontal_padding = 0x7f070828;
    public static final int dp_horizontal_padding_12 = 0x7f070829;
    public static final int dp_horizontal_padding_14 = 0x7f07082a;
    public static final int dp_horizontal_padding_product_image = 0x7f07082b;
    public static final int dp_horizontal_trad_in_margin_right = 0x7f07082c;
    public static final int dp_line_1 = 0x7f07082d;
    /**
     * dp_n1 follows dp_line_1 because 'l' sorts before 'n'. It gets 0x7f07082e, one past
     * dp_line_1's 0x7f07082d. From here the dp_n names repeat the numeric-suffix pattern in string
     * order: dp_n1, dp_n10, dp_n100, then on through dp_n109 before dp_n11.
     */
    public static final int dp_n1 = 0x7f07082e;
    public static final int dp_n10 = 0x7f07082f;
    public static final int dp_n100 = 0x7f070830;
    public static final int dp_n101 = 0x7f070831;
    public static final int dp_n102 = 0x7f070832;
    public static final int dp_n103 = 0x7f070833;
    public static final int dp_n104 = 0x7f070834;
    public static final int dp_n105 = 0x7f070835;
    public static final int dp_n106 = 0x7f070836;
    public static final int dp_n107 = 0x7f070837;
    public static final int dp_n108 = 0x7f070838;
    public static final int dp_n109 = 0x7f070839;
    /**
     * dp_n11 comes only after the ten dp_n10x names, so its id, 0x7f07083a, is eleven above
     * dp_n10's 0x7f07082f rather than one above it.
     */
    public static final int dp_n11 = 0x7f07083a;
    public static final int dp_n110 = 0x7f07083b;
    public static final int dp_n111 = 0x7f07083c;
    public static final int dp_n112 = 0x7f07083d;
    public static final int dp_n113 = 0x7f07083e;
    public static final int dp_n114 = 0x7f07083f;
    public static final int dp_n115 = 0x7f070840;
    public static final int dp_n116 = 0x7f070841;
    public static final int dp_n117 = 0x7f070842;
    public static final int dp_n118 = 0x7f070843;
    public static final int dp_n119 = 0x7f070844;
    public static final int dp_n12 = 0x7f070845;
    public static final int dp_n120 = 0x7f070846;
    public static final int dp_n121 = 0x7f070847;
    public static final int dp_n122 = 0x7f070848;
    public static final int dp_n123 = 0x7f070849;
    public static final int dp_n124 = 0x7f07084a;
    public static final int dp_n125 = 0x7f07084b;
    public static final int dp_n126 = 0x7f07084c;
    public static final int dp_n127 = 0x7f07084d;
    public static final int dp_n128 = 0x7f07084e;
    public static final int dp_n129 = 0x7f07084f;
    public static final int dp_n13 = 0x7f070850;
    public static final int dp_n130 = 0x7f070851;
    public static final int dp_n131 = 0x7f070852;
    public static final int dp_n132 = 0x7f070853;
    public static final int dp_n133 = 0x7f070854;
    public static final int dp_n134 = 0x7f070855;
    public static final int dp_n135 = 0x7f070856;
    public static final int dp_n136 = 0x7f070857;
    public static final int dp_n137 = 0x7f070858;
    public static final int dp_n138 = 0x7f070859;
    public static final int dp_n139 = 0x7f07085a;
    public static final int dp_n14 = 0x7f07085b;
    public static final int dp_n140 = 0x7f07085c;
    public static final int dp_n141 = 0x7f07085d;
    public static final int dp_n142 = 0x7f07085e;
    public static final int dp_n143 = 0x7f07085f;
    public static final int dp_n144 = 0x7f070860;
    public static final int dp_n145 = 0x7f070861;
    public static final int dp_n146 = 0x7f070862;
    public static final int dp_n147 = 0x7f070863;
    public static final int dp_n148 = 0x7f070864;
    public static final int dp_n149 = 0x7f070865;
    public static final int dp_n15 = 0x7f070866;
    public static final int dp_n150 = 0x7f070867;
    public static final int dp_n151 = 0x7f070868;
    public static final int dp_n152 = 0x7f070869;
    public static final int dp_n153 = 0x7f07086a;
    public static final int dp_n154 = 0x7f07086b;
    public static final int dp_n155 = 0x7f07086c;
    public static final int dp_n156 = 0x7f07086d;
    public static final int dp_n157 = 0x7f07086e;
    public static final int dp_n158 = 0x7f07086f;
    public static final int dp_n159 = 0x7f070870;
    public static final int dp_n16 = 0x7f070871;
    public static final int dp_n160 = 0x7f070872;
    public static final int dp_n161 = 0x7f070873;
    public static final int dp_n162 = 0x7f070874;
    public static final int dp_n163 = 0x7f070875;
    public static final int dp_n164 = 0x7f070876;
    public static final int dp_n165 = 0x7f070877;
    public static final int dp_n166 = 0x7f070878;
    public static final int dp_n167 = 0x7f070879;
    public static final int dp_n168 = 0x7f07087a;
    public static final int dp_n169 = 0x7f07087b;
    public static final int dp_n17 = 0x7f07087c;
    public static final int dp_n170 = 0x7f07087d;
    public static final int dp_n171 = 0x7f07087e;
    public static final int dp_n172 = 0x7f07087f;
    public static final int dp_n173 = 0x7f070880;
    public static final int dp_n174 = 0x7f070881;
    public static final int dp_n175 = 0x7f070882;
    public static final int dp_n176 = 0x7f070883;
    public static final int dp_n177 = 0x7f070884;
    public static final int dp_n178 = 0x7f070885;
    public static final int dp_n179 = 0x7f070886;
    public static final int dp_n18 = 0x7f070887;
    public static final int dp_n180 = 0x7f070888;
    public static final int dp_n181 = 0x7f070889;
    public static final int dp_n182 = 0x7f07088a;
    public static final int dp_n183 = 0x7f07088b;
    public static final int dp_n184 = 0x7f07088c;
    public static final int dp_n185 = 0x7f07088d;
    public static final int dp_n186 = 0x7f07088e;
    public static final int dp_n187 = 0x7f07088f;
    public static final int dp_n188 = 0x7f070890;
    public static final int dp_n189 = 0x7f070891;
    public static final int dp_n19 = 0x7f070892;
    public static final int dp_n190 = 0x7f070893;
    public static final int dp_n191 = 0x7f070894;
    public static final int dp_n192 = 0x7f070895;
    public static final int dp_n193 = 0x7f070896;
    public static final int dp_n194 = 0x7f070897;
    public static final int dp_n195 = 0x7f070898;
    public static final int dp_n196 = 0x7f070899;
    public static final int dp_n197 = 0x7f07089a;
    public static final int dp_n198 = 0x7f07089b;
    public static final int dp_n199 = 0x7f07089c;
    /**
     * dp_n2 appears only after dp_n199, since all names starting with dp_n1 sort first. Its id,
     * 0x7f07089d, is one past dp_n199's 0x7f07089c.
     */
    public static final int dp_n2 = 0x7f07089d;
    public static final int dp_n20 = 0x7f07089e;
    public static final int dp_n200 = 0x7f07089f;
    public static final int dp_n201 = 0x7f0708a0;
    public static final int dp_n202 = 0x7f0708a1;
    public static final int dp_n203 = 0x7f0708a2;
    public static final int dp_n204 = 0x7f0708a3;
    public static final int dp_n205 = 0x7f0708a4;
    public static final int dp_n206 = 0x7f0708a5;
    public static final int dp_n207 = 0x7f0708a6;
    public static final int dp_n208 = 0x7f0708a7;
    public static final int dp_n209 = 0x7f0708a8;
    public static final int dp_n21 = 0x7f0708a9;
    public static final int dp_n210 = 0x7f0708aa;
    public static final int dp_n211 = 0x7f0708ab;
    public static final int dp_n212 = 0x7f0708ac;
    public static final int dp_n213 = 0x7f0708ad;
    public static final int dp_n214 = 0x7f0708ae;
    public static final int dp_n215 = 0x7f0708af;
    public static final int dp_n216 = 0x7f0708b0;
    public static final int dp_n217 = 0x7f0708b1;
    public static final int dp_n218 = 0x7f0708b2;
    public static final int dp_n219 = 0x7f0708b3;
    public static final int dp_n22 = 0x7f0708b4;
    public static final int dp_n220 = 0x7f0708b5;
    public static final int dp_n221 = 0x7f0708b6;
    public static final int dp_n222 = 0x7f0708b7;
    public static final int dp_n223 = 0x7f0708b8;
    public static final int dp_n224 = 0x7f0708b9;
    public static final int dp_n225 = 0x7f0708ba;
    public static final int dp_n226 = 0x7f0708bb;
    public static final int dp_n227 = 0x7f0708bc;
    public static final int dp_n228 = 0x7f0708bd;
    public static final int dp_n229 = 0x7f0708be;
    public static final int dp_n23 = 0x7f0708bf;
    public static final int dp_n230 = 0x7f0708c0;
    public static final int dp_n231 = 0x7f0708c1;
    public static final int dp_n232 = 0x7f0708c2;
    public static final int dp_n233 = 0x7f0708c3;
    public static final int dp_n234 = 0x7f0708c4;
    public static final int dp_n235 = 0x7f0708c5;
    public static final int dp_n236 = 0x7f0708c6;
    public static final int dp_n237 = 0x7f0708c7;
    public static final int dp_n238 = 0x7f0708c8;
    public static final int dp_n239 = 0x7f0708c9;
    public static final int dp_n24 = 0x7f0708ca;
    public static final int dp_n240 = 0x7f0708cb;
    public static final int dp_n241 = 0x7f0708cc;
    public static final int dp_n242 = 0x7f0708cd;
    public static final int dp_n243 = 0x7f0708ce;
    public static final int dp_n244 = 0x7f0708cf;
    public static final int dp_n245 = 0x7f0708d0;
    public static final int dp_n246 = 0x7f0708d1;
    public static final int dp_n247 = 0x7f0708d2;
    public static final int dp_n248 = 0x7f0708d3;
    public static final int dp_n249 = 0x7f0708d4;
    public static final int dp_n25 = 0x7f0708d5;
    public static final int dp_n250 = 0x7f0708d6;
    public static final int dp_n251 = 0x7f0708d7;
    public static final int dp_n252 = 0x7f0708d8;
    public static final int dp_n253 = 0x7f0708d9;
    public static final int dp_n254 = 0x7f0708da;
    public static final int dp_n255 = 0x7f0708db;
    public static final int dp_n256 = 0x7f0708dc;
    public static final int dp_n257 = 0x7f0708dd;
    public static final int dp_n258 = 0x7f0708de;
    public static final int dp_n259 = 0x7f0708df;
    public static final int dp_n26 = 0x7f0708e0;
    public static final int dp_n260 = 0x7f0708e1;
    public static final int dp_n261 = 0x7f0708e2;
    public static final int dp_n262 = 0x7f0708e3;
    public static final int dp_n263 = 0x7f0708e4;
    public static final int dp_n264 = 0x7f0708e5;
    public static final int dp_n265 = 0x7f0708e6;
    public static final int dp_n266 = 0x7f0708e7;
    public static final int dp_n267 = 0x7f0708e8;
    public static final int dp_n268 = 0x7f0708e9;
    public static final int dp_n269 = 0x7f0708ea;
    public static final int dp_n27 = 0x7f0708eb;
    public static final int dp_n270 = 0x7f0708ec;
    public static final int dp_n271 = 0x7f0708ed;
    public static final int dp_n272 = 0x7f0708ee;
    public static final int dp_n273 = 0x7f0708ef;
    public static final int dp_n274 = 0x7f0708f0;
    public static final int dp_n275 = 0x7f0708f1;
    public static final int dp_n276 = 0x7f0708f2;
    public static final int dp_n277 = 0x7f0708f3;
    public static final int dp_n278 = 0x7f0708f4;
    public static final int dp_n279 = 0x7f0708f5;
    public static final int dp_n28 = 0x7f0708f6;
    public static final int dp_n280 = 0x7f0708f7;
    public static final int dp_n281 = 0x7f0708f8;
    public static final int dp_n282 = 0x7f0708f9;
    public static final int dp_n283 = 0x7f0708fa;
    public static final int dp_n284 = 0x7f0708fb;
    public static final int dp_n285 = 0x7f0708fc;
    public static final int dp_n286 = 0x7f0708fd;
    public static final int dp_n287 = 0x7f0708fe;
    public static final int dp_n288 = 0x7f0708ff;
    /**
     * A second carry happens here: dp_n288 holds 0x7f0708ff and dp_n289 holds 0x7f070900, still
     * exactly one apart.
     */
    public static final int dp_n289 = 0x7f070900;
    public static final int dp_n29 = 0x7f070901;
    public static final int dp_n290 = 0x7f070902;
    public static final int dp_n291 = 0x7f070903;
    public static final int dp_n292 = 0x7f070904;
    public static final int dp_n293 = 0x7f070905;
    public static final int dp_n294 = 0x7f070906;
    public static final int dp_n295 = 0x7f070907;
    public static final int dp_n296 = 0x7f070908;
    public static final int dp_n297 = 0x7f070909;
    public static final int dp_n298 = 0x7f07090a;
    public static final int dp_n299 = 0x7f07090b;
    /**
     * dp_n3 is placed between dp_n299 (0x7f07090b) and dp_n30 (0x7f07090d), taking 0x7f07090c.
     * This follows the same prefix rule that places dp_n2 and dp_7.
     */
    public static final int dp_n3 = 0x7f07090c;
    public static final int dp_n30 = 0x7f07090d;
    public static final int dp_n300 = 0x7f07090e;
    public static final int dp_n301 = 0x7f07090f;
    public static final int dp_n302 = 0x7f070910;
    public static final int dp_n303 = 0x7f070911;
    public static final int dp_n304 = 0x7f070912;
    public static final int dp_n305 = 0x7f070913;
    public static final int dp_n306 = 0x7f070914;
    public static final int dp_n307 = 0x7f070915;
    public static final int dp_n308 = 0x7f070916;
    public static final int dp_n309 = 0x7f070917;
    public static final int dp_n31 = 0x7f070918;
    public static final int dp_n310 = 0x7f070919;
    public static final int dp_n311 = 0x7f07091a;
    public static final int dp_n312 = 0x7f07091b;
    public static final int dp_n313 = 0x7f07091c;
    public static final int dp_n314 = 0x7f07091d;
    public static final int dp_n315 = 0x7f07091e;
    public static final int dp_n316 = 0x7f07091f;
    public static final int dp_n317 = 0x7f070920;
    public static final int dp_n318 = 0x7f070921;
    public static final int dp_n319 = 0x7f070922;
    public static final int dp_n32 = 0x7f070923;
    public static final int dp_n320 = 0x7f070924;
    public static final int dp_n321 = 0x7f070925;
    public static final int dp_n322 = 0x7f070926;
    public static final int dp_n323 = 0x7f070927;
    public static final int dp_n324 = 0x7f070928;
    public static final int dp_n325 = 0x7f070929;
    public static final int dp_n326 = 0x7f07092a;
    public static final int dp_n327 = 0x7f07092b;
    public static final int dp_n328 = 0x7f07092c;
    public static final int dp_n329 = 0x7f07092d;
    public static final int dp_n33 = 0x7f07092e;
    public static final int dp_n330 = 0x7f07092f;
    public static final int dp_n331 = 0x7f070930;
    public static final int dp_n332 = 0x7f070931;
    public static final int dp_n333 = 0x7f070932;
    public static final int dp_n334 = 0x7f070933;
    public static final int dp_n335 = 0x7f070934;
    public static final int dp_n336 = 0x7f070935;
    public static final int dp_n337 = 0x7f070936;
    public static final int dp_n338 = 0x7f070937;
    public static final int dp_n339 = 0x7f070938;
    public static final int dp_n34 = 0x7f070939;
    public static final int dp_n340 = 0x7f07093a;
    public static final int dp_n341 = 0x7f07093b;
    public static final int dp_n342 = 0x7f07093c;
    public static final int dp_n343 = 0x7f07093d;
    public static final int dp_n344 = 0x7f07093e;
    public static final int dp_n345 = 0x7f07093f;
    public static final int dp_n346 = 0x7f070940;
    public static final int dp_n347 = 0x7f070941;
    public static final int dp_n348 = 0x7f070942;
    public static final int dp_n349 = 0x7f070943;
    public static final int dp_n35 = 0x7f070944;
    public static final int dp_n350 = 0x7f070945;
    public static final int dp_n351 = 0x7f070946;
    /**
     * The final field holds 0x7f070947, the top of the contiguous block. Because the block has no
     * gaps, no id inside it is free for an extra name without changing the numbers of the fields
     * around it.
     */
    public static final int dp_n352 = 0x7f070947;
}
