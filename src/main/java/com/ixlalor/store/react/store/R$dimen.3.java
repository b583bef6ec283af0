/*
 * Holds a block of named int constants in one final class, with no methods and no instance state,
 * so callers only ever read the fields statically. Every field is a compile-time constant: its
 * value is folded into each class that reads it, and it can serve as a switch case label. There
 * are 503 fields, listed in string order of their names rather than numeric order, and their
 * values form one unbroken run. Each value is one above the field before it, with no gaps and no
 * repeats, from 0x7f07055d up to 0x7f070753.
 */
package com.ixlalor.store.react.store;

/**
 * Dimension resource identifiers from dp_139 through dp_590.
 */
public final class R$dimen {
        /**
         * The starting value of the run. Every later field adds exactly one, so a field's value is
         * this value plus its position in the list. For example, the eleventh field down (dp_15)
         * has offset 12 and reads 0x7f07055d plus 12, which is 0x7f070569. All values keep the
         * upper half 0x7f07 and only the lower 16 bits change, from 0x055d to 0x0753. The top bit
         * is clear, so every value is a positive int and signed comparison orders them the same
         * way as the list.
         */
        public static final int dp_139=0x7f07055d;
        /**
         * Sits directly after dp_139 because the names are compared as strings. "139" sorts before
         * "14" since the second characters compare as 3 before 4. Its value 0x7f07055e is dp_139's
         * value plus one. A value therefore cannot be found from the numeric suffix alone; it
         * depends on where the name falls in string order.
         */
        public static final int dp_14=0x7f07055e;
        public static final int dp_140=0x7f07055f;
        public static final int dp_141=0x7f070560;
        public static final int dp_142=0x7f070561;
        public static final int dp_143=0x7f070562;
        public static final int dp_144=0x7f070563;
        public static final int dp_145=0x7f070564;
        public static final int dp_146=0x7f070565;
        public static final int dp_147=0x7f070566;
        public static final int dp_148=0x7f070567;
        public static final int dp_149=0x7f070568;
        /**
         * Another short name placed by string order: "149" sorts before "15", which sorts before
         * "150". Its value 0x7f070569 sits between dp_149 at 0x568 and dp_150 at 0x56a, which fits
         * the plus-one rule.
         */
        public static final int dp_15=0x7f070569;
        public static final int dp_150=0x7f07056a;
        public static final int dp_151=0x7f07056b;
        public static final int dp_152=0x7f07056c;
        public static final int dp_153=0x7f07056d;
        public static final int dp_154=0x7f07056e;
        public static final int dp_155=0x7f07056f;
        public static final int dp_156=0x7f070570;
        public static final int dp_157=0x7f070571;
        public static final int dp_158=0x7f070572;
        public static final int dp_159=0x7f070573;
        /**
         * Takes 0x7f070574, after dp_159 at 0x573 and before dp_160 at 0x575. Each two-digit name
         * in this block falls after the three-digit names that sort before it.
         */
        public static final int dp_16=0x7f070574;
        public static final int dp_160=0x7f070575;
        public static final int dp_161=0x7f070576;
        public static final int dp_162=0x7f070577;
        public static final int dp_163=0x7f070578;
        public static final int dp_164=0x7f070579;
        public static final int dp_165=0x7f07057a;
        public static final int dp_166=0x7f07057b;
        public static final int dp_167=0x7f07057c;
        public static final int dp_168=0x7f07057d;
        public static final int dp_169=0x7f07057e;
        public static final int dp_17=0x7f07057f;
        public static final int dp_170=0x7f070580;
        public static final int dp_171=0x7f070581;
        public static final int dp_172=0x7f070582;
        public static final int dp_173=0x7f070583;
        public static final int dp_174=0x7f070584;
        public static final int dp_175=0x7f070585;
        public static final int dp_176=0x7f070586;
        public static final int dp_177=0x7f070587;
        public static final int dp_178=0x7f070588;
        public static final int dp_179=0x7f070589;
        public static final int dp_18=0x7f07058a;
        public static final int dp_180=0x7f07058b;
        public static final int dp_181=0x7f07058c;
        public static final int dp_182=0x7f07058d;
        public static final int dp_183=0x7f07058e;
        public static final int dp_184=0x7f07058f;
        public static final int dp_185=0x7f070590;
        public static final int dp_186=0x7f070591;
        public static final int dp_187=0x7f070592;
        public static final int dp_188=0x7f070593;
        public static final int dp_189=0x7f070594;
        public static final int dp_19=0x7f070595;
        public static final int dp_190=0x7f070596;
        public static final int dp_191=0x7f070597;
        public static final int dp_192=0x7f070598;
        public static final int dp_193=0x7f070599;
        public static final int dp_194=0x7f07059a;
        public static final int dp_195=0x7f07059b;
        public static final int dp_196=0x7f07059c;
        public static final int dp_197=0x7f07059d;
        public static final int dp_198=0x7f07059e;
        public static final int dp_199=0x7f07059f;
        /**
         * The only single-digit name so far. "199" sorts before "2", and "2" sorts before "20", so
         * it takes 0x7f0705a0, directly after dp_199 at 0x59f.
         */
        public static final int dp_2=0x7f0705a0;
        public static final int dp_20=0x7f0705a1;
        public static final int dp_200=0x7f0705a2;
        /**
         * The only four-digit name in the class. "200" is a prefix of "2000", so the shorter name
         * sorts first. "2000" then sorts before "201" because 0 compares before 1. This puts its
         * value 0x7f0705a3 between dp_200 at 0x5a2 and dp_201 at 0x5a4, far from where numeric
         * order would place it.
         */
        public static final int dp_2000=0x7f0705a3;
        /**
         * Continues one past dp_2000. Any lookup that assumes dp_201 is one above dp_200 would be
         * off by one here, because dp_2000 sits between them.
         */
        public static final int dp_201=0x7f0705a4;
        public static final int dp_202=0x7f0705a5;
        public static final int dp_203=0x7f0705a6;
        public static final int dp_204=0x7f0705a7;
        public static final int dp_205=0x7f0705a8;
        public static final int dp_206=0x7f0705a9;
        public static final int dp_207=0x7f0705aa;
        public static final int dp_208=0x7f0705ab;
        public static final int dp_209=0x7f0705ac;
        public static final int dp_21=0x7f0705ad;
        public static final int dp_210=0x7f0705ae;
        public static final int dp_211=0x7f0705af;
        public static final int dp_212=0x7f0705b0;
        public static final int dp_213=0x7f0705b1;
        public static final int dp_214=0x7f0705b2;
        public static final int dp_215=0x7f0705b3;
        public static final int dp_216=0x7f0705b4;
        public static final int dp_217=0x7f0705b5;
        public static final int dp_218=0x7f0705b6;
        public static final int dp_219=0x7f0705b7;
        public static final int dp_22=0x7f0705b8;
        public static final int dp_220=0x7f0705b9;
        public static final int dp_221=0x7f0705ba;
        public static final int dp_222=0x7f0705bb;
        public static final int dp_223=0x7f0705bc;
        public static final int dp_224=0x7f0705bd;
        public static final int dp_225=0x7f0705be;
        public static final int dp_226=0x7f0705bf;
        public static final int dp_227=0x7f0705c0;
        public static final int dp_228=0x7f0705c1;
        public static final int dp_229=0x7f0705c2;
        public static final int dp_23=0x7f0705c3;
        public static final int dp_230=0x7f0705c4;
        public static final int dp_231=0x7f0705c5;
        public static final int dp_232=0x7f0705c6;
        public static final int dp_233=0x7f0705c7;
        public static final int dp_234=0x7f0705c8;
        public static final int dp_235=0x7f0705c9;
        public static final int dp_236=0x7f0705ca;
        public static final int dp_237=0x7f0705cb;
        public static final int dp_238=0x7f0705cc;
        public static final int dp_239=0x7f0705cd;
        /**
         * Takes 0x7f0705ce, one above dp_239 at 0x5cd. This follows the same string-order rule as
         * the other two-digit names.
         */
        public static final int dp_24=0x7f0705ce;
        public static final int dp_240=0x7f0705cf;
        public static final int dp_241=0x7f0705d0;
        public static final int dp_242=0x7f0705d1;
        public static final int dp_243=0x7f0705d2;
        public static final int dp_244=0x7f0705d3;
        public static final int dp_245=0x7f0705d4;
        public static final int dp_246=0x7f0705d5;
        public static final int dp_247=0x7f0705d6;
        public static final int dp_248=0x7f0705d7;
        public static final int dp_249=0x7f0705d8;
        public static final int dp_25=0x7f0705d9;
        public static final int dp_250=0x7f0705da;
        public static final int dp_251=0x7f0705db;
        public static final int dp_252=0x7f0705dc;
        public static final int dp_253=0x7f0705dd;
        public static final int dp_254=0x7f0705de;
        public static final int dp_255=0x7f0705df;
        public static final int dp_256=0x7f0705e0;
        public static final int dp_257=0x7f0705e1;
        public static final int dp_258=0x7f0705e2;
        public static final int dp_259=0x7f0705e3;
        public static final int dp_26=0x7f0705e4;
        public static final int dp_260=0x7f0705e5;
        public static final int dp_261=0x7f0705e6;
        public static final int dp_262=0x7f0705e7;
        public static final int dp_263=0x7f0705e8;
        public static final int dp_264=0x7f0705e9;
        public static final int dp_265=0x7f0705ea;
        public static final int dp_266=0x7f0705eb;
        public static final int dp_267=0x7f0705ec;
        public static final int dp_268=0x7f0705ed;
        public static final int dp_269=0x7f0705ee;
        public static final int dp_27=0x7f0705ef;
        public static final int dp_270=0x7f0705f0;
        public static final int dp_271=0x7f0705f1;
        public static final int dp_272=0x7f0705f2;
        public static final int dp_273=0x7f0705f3;
        public static final int dp_274=0x7f0705f4;
        public static final int dp_275=0x7f0705f5;
        public static final int dp_276=0x7f0705f6;
        public static final int dp_277=0x7f0705f7;
        public static final int dp_278=0x7f0705f8;
        public static final int dp_279=0x7f0705f9;
        public static final int dp_28=0x7f0705fa;
        public static final int dp_280=0x7f0705fb;
        public static final int dp_281=0x7f0705fc;
        public static final int dp_282=0x7f0705fd;
        public static final int dp_283=0x7f0705fe;
        /**
         * The last value whose low 16 bits start with 0x05. The next field, dp_285, moves to
         * 0x7f070600 by simple carry. It is still one above this value, so the run continues
         * unbroken across the boundary.
         */
        public static final int dp_284=0x7f0705ff;
        /**
         * Here the low half rolls from 0x05ff to 0x0600. The high half 0x7f07 stays the same, as
         * it does for every field in the class.
         */
        public static final int dp_285=0x7f070600;
        public static final int dp_286=0x7f070601;
        public static final int dp_287=0x7f070602;
        public static final int dp_288=0x7f070603;
        public static final int dp_289=0x7f070604;
        public static final int dp_29=0x7f070605;
        public static final int dp_290=0x7f070606;
        public static final int dp_291=0x7f070607;
        public static final int dp_292=0x7f070608;
        public static final int dp_293=0x7f070609;
        public static final int dp_294=0x7f07060a;
        public static final int dp_295=0x7f07060b;
        public static final int dp_296=0x7f07060c;
        public static final int dp_297=0x7f07060d;
        public static final int dp_298=0x7f07060e;
        public static final int dp_299=0x7f07060f;
        /**
         * Another single-digit name, placed by string order. "299" sorts before "3", which sorts
         * before "30". Its value 0x7f070610 sits between dp_299 at 0x60f and dp_30 at 0x611.
         */
        public static final int dp_3=0x7f070610;
        /**
         * Takes 0x7f070611, one above dp_3. The next field, dp_300, is 0x7f070612.
         */
        public static final int dp_30=0x7f070611;
        public static final int dp_300=0x7f070612;
        public static final int dp_301=0x7f070613;
        public static final int dp_302=0x7f070614;
        public static final int dp_303=0x7f070615;
        public static final int dp_304=0x7f070616;
        public static final int dp_305=0x7f070617;
        public static final int dp_306=0x7f070618;
        public static final int dp_307=0x7f070619;
        public static final int dp_308=0x7f07061a;
        public static final int dp_309=0x7f07061b;
        public static final int dp_31=0x7f07061c;
        public static final int dp_310=0x7f07061d;
        public static final int dp_311=0x7f07061e;
        public static final int dp_312=0x7f07061f;
        public static final int dp_313=0x7f070620;
        public static final int dp_314=0x7f070621;
        public static final int dp_315=0x7f070622;
        public static final int dp_316=0x7f070623;
        public static final int dp_317=0x7f070624;
        public static final int dp_318=0x7f070625;
        public static final int dp_319=0x7f070626;
        public static final int dp_32=0x7f070627;
        public static final int dp_320=0x7f070628;
        public static final int dp_321=0x7f070629;
        public static final int dp_322=0x7f07062a;
        public static final int dp_323=0x7f07062b;
        public static final int dp_324=0x7f07062c;
        public static final int dp_325=0x7f07062d;
        public static final int dp_326=0x7f07062e;
        public static final int dp_327=0x7f07062f;
        public static final int dp_328=0x7f070630;
        public static final int dp_329=0x7f070631;
        public static final int dp_33=0x7f070632;
        public static final int dp_330=0x7f070633;
        public static final int dp_331=0x7f070634;
        public static final int dp_332=0x7f070635;
        public static final int dp_333=0x7f070636;
        public static final int dp_334=0x7f070637;
        public static final int dp_335=0x7f070638;
        public static final int dp_336=0x7f070639;
        public static final int dp_337=0x7f07063a;
        public static final int dp_338=0x7f07063b;
        public static final int dp_339=0x7f07063c;
        public static final int dp_34=0x7f07063d;
        public static final int dp_340=0x7f07063e;
        public static final int dp_341=0x7f07063f;
        public static final int dp_342=0x7f070640;
        public static final int dp_343=0x7f070641;
        public static final int dp_344=0x7f070642;
        public static final int dp_345=0x7f070643;
        public static final int dp_346=0x7f070644;
        public static final int dp_347=0x7f070645;
        public static final int dp_348=0x7f070646;
        public static final int dp_349=0x7f070647;
        public static final int dp_35=0x7f070648;
        public static final int dp_350=0x7f070649;
        public static final int dp_351=0x7f07064a;
        public static final int dp_352=0x7f07064b;
        public static final int dp_353=0x7f07064c;
        public static final int dp_354=0x7f07064d;
        public static final int dp_355=0x7f07064e;
        public static final int dp_356=0x7f07064f;
        public static final int dp_357=0x7f070650;
        public static final int dp_358=0x7f070651;
        public static final int dp_359=0x7f070652;
        public static final int dp_36=0x7f070653;
        public static final int dp_360=0x7f070654;
        public static final int dp_361=0x7f070655;
        public static final int dp_362=0x7f070656;
        public static final int dp_363=0x7f070657;
        public static final int dp_364=0x7f070658;
        public static final int dp_365=0x7f070659;
        public static final int dp_366=0x7f07065a;
        public static final int dp_367=0x7f07065b;
        public static final int dp_368=0x7f07065c;
        public static final int dp_369=0x7f07065d;
        public static final int dp_37=0x7f07065e;
        public static final int dp_370=0x7f07065f;
        public static final int dp_371=0x7f070660;
        public static final int dp_372=0x7f070661;
        public static final int dp_373=0x7f070662;
        public static final int dp_374=0x7f070663;
        public static final int dp_375=0x7f070664;
        public static final int dp_376=0x7f070665;
        public static final int dp_377=0x7f070666;
        public static final int dp_378=0x7f070667;
        public static final int dp_379=0x7f070668;
        public static final int dp_38=0x7f070669;
        public static final int dp_380=0x7f07066a;
        public static final int dp_381=0x7f07066b;
        public static final int dp_382=0x7f07066c;
        public static final int dp_383=0x7f07066d;
        public static final int dp_384=0x7f07066e;
        public static final int dp_385=0x7f07066f;
        public static final int dp_386=0x7f070670;
        public static final int dp_387=0x7f070671;
        public static final int dp_388=0x7f070672;
        public static final int dp_389=0x7f070673;
        public static final int dp_39=0x7f070674;
        public static final int dp_390=0x7f070675;
        public static final int dp_391=0x7f070676;
        public static final int dp_392=0x7f070677;
        public static final int dp_393=0x7f070678;
        public static final int dp_394=0x7f070679;
        public static final int dp_395=0x7f07067a;
        public static final int dp_396=0x7f07067b;
        public static final int dp_397=0x7f07067c;
        public static final int dp_398=0x7f07067d;
        public static final int dp_399=0x7f07067e;
        /**
         * Placed after dp_399 at 0x67e and before dp_40 at 0x680, which gives 0x7f07067f. The
         * value keeps the plus-one rule even though the names on either side differ in length.
         */
        public static final int dp_4=0x7f07067f;
        /**
         * Takes 0x7f070680, directly above dp_4. The three-digit names from dp_400 onward then
         * continue at 0x681.
         */
        public static final int dp_40=0x7f070680;
        public static final int dp_400=0x7f070681;
        public static final int dp_401=0x7f070682;
        public static final int dp_402=0x7f070683;
        public static final int dp_403=0x7f070684;
        public static final int dp_404=0x7f070685;
        public static final int dp_405=0x7f070686;
        public static final int dp_406=0x7f070687;
        public static final int dp_407=0x7f070688;
        public static final int dp_408=0x7f070689;
        public static final int dp_409=0x7f07068a;
        public static final int dp_41=0x7f07068b;
        public static final int dp_410=0x7f07068c;
        public static final int dp_411=0x7f07068d;
        public static final int dp_412=0x7f07068e;
        public static final int dp_413=0x7f07068f;
        public static final int dp_414=0x7f070690;
        public static final int dp_415=0x7f070691;
        public static final int dp_416=0x7f070692;
        public static final int dp_417=0x7f070693;
        public static final int dp_418=0x7f070694;
        public static final int dp_419=0x7f070695;
        public static final int dp_42=0x7f070696;
        public static final int dp_420=0x7f070697;
        public static final int dp_421=0x7f070698;
        public static final int dp_422=0x7f070699;
        public static final int dp_423=0x7f07069a;
        public static final int dp_424=0x7f07069b;
        public static final int dp_425=0x7f07069c;
        public static final int dp_426=0x7f07069d;
        public static final int dp_427=0x7f07069e;
        public static final int dp_428=0x7f07069f;
        public static final int dp_429=0x7f0706a0;
        public static final int dp_43=0x7f0706a1;
        public static final int dp_430=0x7f0706a2;
        public static final int dp_431=0x7f0706a3;
        public static final int dp_432=0x7f0706a4;
        public static final int dp_433=0x7f0706a5;
        public static final int dp_434=0x7f0706a6;
        public static final int dp_435=0x7f0706a7;
        public static final int dp_436=0x7f0706a8;
        public static final int dp_437=0x7f0706a9;
        public static final int dp_438=0x7f0706aa;
        public static final int dp_439=0x7f0706ab;
        /**
         * Sits between dp_439 at 0x6ab and dp_440 at 0x6ad with 0x7f0706ac. It is one of the
         * two-digit names placed after the last three-digit name that shares its prefix.
         */
        public static final int dp_44=0x7f0706ac;
        public static final int dp_440=0x7f0706ad;
        public static final int dp_441=0x7f0706ae;
        public static final int dp_442=0x7f0706af;
        public static final int dp_443=0x7f0706b0;
        public static final int dp_444=0x7f0706b1;
        public static final int dp_445=0x7f0706b2;
        public static final int dp_446=0x7f0706b3;
        public static final int dp_447=0x7f0706b4;
        public static final int dp_448=0x7f0706b5;
        public static final int dp_449=0x7f0706b6;
        public static final int dp_45=0x7f0706b7;
        public static final int dp_450=0x7f0706b8;
        public static final int dp_451=0x7f0706b9;
        public static final int dp_452=0x7f0706ba;
        public static final int dp_453=0x7f0706bb;
        public static final int dp_454=0x7f0706bc;
        public static final int dp_455=0x7f0706bd;
        public static final int dp_456=0x7f0706be;
        public static final int dp_457=0x7f0706bf;
        public static final int dp_458=0x7f0706c0;
        public static final int dp_459=0x7f0706c1;
        public static final int dp_46=0x7f0706c2;
        public static final int dp_460=0x7f0706c3;
        public static final int dp_461=0x7f0706c4;
        public static final int dp_462=0x7f0706c5;
        public static final int dp_463=0x7f0706c6;
        public static final int dp_464=0x7f0706c7;
        public static final int dp_465=0x7f0706c8;
        public static final int dp_466=0x7f0706c9;
        public static final int dp_467=0x7f0706ca;
        public static final int dp_468=0x7f0706cb;
        public static final int dp_469=0x7f0706cc;
        public static final int dp_47=0x7f0706cd;
        public static final int dp_470=0x7f0706ce;
        public static final int dp_471=0x7f0706cf;
        public static final int dp_472=0x7f0706d0;
        public static final int dp_473=0x7f0706d1;
        public static final int dp_474=0x7f0706d2;
        public static final int dp_475=0x7f0706d3;
        public static final int dp_476=0x7f0706d4;
        public static final int dp_477=0x7f0706d5;
        public static final int dp_478=0x7f0706d6;
        public static final int dp_479=0x7f0706d7;
        public static final int dp_48=0x7f0706d8;
        public static final int dp_480=0x7f0706d9;
        public static final int dp_481=0x7f0706da;
        public static final int dp_482=0x7f0706db;
        public static final int dp_483=0x7f0706dc;
        public static final int dp_484=0x7f0706dd;
        public static final int dp_485=0x7f0706de;
        public static final int dp_486=0x7f0706df;
        public static final int dp_487=0x7f0706e0;
        public static final int dp_488=0x7f0706e1;
        public static final int dp_489=0x7f0706e2;
        public static final int dp_49=0x7f0706e3;
        public static final int dp_490=0x7f0706e4;
        public static final int dp_491=0x7f0706e5;
        public static final int dp_492=0x7f0706e6;
        public static final int dp_493=0x7f0706e7;
        public static final int dp_494=0x7f0706e8;
        public static final int dp_495=0x7f0706e9;
        public static final int dp_496=0x7f0706ea;
        public static final int dp_497=0x7f0706eb;
        public static final int dp_498=0x7f0706ec;
        public static final int dp_499=0x7f0706ed;
        /**
         * The last single-digit name in the class. "499" sorts before "5", which sorts before
         * "50". Its value 0x7f0706ee is one above dp_499 at 0x6ed.
         */
        public static final int dp_5=0x7f0706ee;
        /**
         * Takes 0x7f0706ef. The next field, dp_500, continues at 0x6f0.
         */
        public static final int dp_50=0x7f0706ef;
        public static final int dp_500=0x7f0706f0;
        public static final int dp_501=0x7f0706f1;
        public static final int dp_502=0x7f0706f2;
        public static final int dp_503=0x7f0706f3;
        public static final int dp_504=0x7f0706f4;
        public static final int dp_505=0x7f0706f5;
        public static final int dp_506=0x7f0706f6;
        public static final int dp_507=0x7f0706f7;
        public static final int dp_508=0x7f0706f8;
        public static final int dp_509=0x7f0706f9;
        public static final int dp_51=0x7f0706fa;
        public static final int dp_510=0x7f0706fb;
        public static final int dp_511=0x7f0706fc;
        public static final int dp_512=0x7f0706fd;
        public static final int dp_513=0x7f0706fe;
        /**
         * The last value whose low 16 bits start with 0x06. The next field carries over to 0x0700
         * and stays within the same 0x7f07 high half.
         */
        public static final int dp_514=0x7f0706ff;
        /**
         * The low half rolls from 0x06ff to 0x0700. This is the second such carry in the class,
         * and like the first at dp_285, it leaves no gap in the run.
         */
        public static final int dp_515=0x7f070700;
        public static final int dp_516=0x7f070701;
        public static final int dp_517=0x7f070702;
        public static final int dp_518=0x7f070703;
        public static final int dp_519=0x7f070704;
        /**
         * Takes 0x7f070705, after dp_519 at 0x704 and before dp_520 at 0x706. Each two-digit name
         * from dp_14 to dp_59 is placed the same way.
         */
        public static final int dp_52=0x7f070705;
        public static final int dp_520=0x7f070706;
        public static final int dp_521=0x7f070707;
        public static final int dp_522=0x7f070708;
        public static final int dp_523=0x7f070709;
        public static final int dp_524=0x7f07070a;
        public static final int dp_525=0x7f07070b;
        public static final int dp_526=0x7f07070c;
        public static final int dp_527=0x7f07070d;
        public static final int dp_528=0x7f07070e;
        public static final int dp_529=0x7f07070f;
        public static final int dp_53=0x7f070710;
        public static final int dp_530=0x7f070711;
        public static final int dp_531=0x7f070712;
        public static final int dp_532=0x7f070713;
        public static final int dp_533=0x7f070714;
        public static final int dp_534=0x7f070715;
        public static final int dp_535=0x7f070716;
        public static final int dp_536=0x7f070717;
        public static final int dp_537=0x7f070718;
        public static final int dp_538=0x7f070719;
        public static final int dp_539=0x7f07071a;
        public static final int dp_54=0x7f07071b;
        public static final int dp_540=0x7f07071c;
        public static final int dp_541=0x7f07071d;
        public static final int dp_542=0x7f07071e;
        public static final int dp_543=0x7f07071f;
        public static final int dp_544=0x7f070720;
        public static final int dp_545=0x7f070721;
        public static final int dp_546=0x7f070722;
        public static final int dp_547=0x7f070723;
        public static final int dp_548=0x7f070724;
        public static final int dp_549=0x7f070725;
        /**
         * Sits between dp_549 at 0x725 and dp_550 at 0x727 with 0x7f070726. This keeps the same
         * spacing as every field above.
         */
        public static final int dp_55=0x7f070726;
        public static final int dp_550=0x7f070727;
        public static final int dp_551=0x7f070728;
        public static final int dp_552=0x7f070729;
        public static final int dp_553=0x7f07072a;
        public static final int dp_554=0x7f07072b;
        public static final int dp_555=0x7f07072c;
        public static final int dp_556=0x7f07072d;
        public static final int dp_557=0x7f07072e;
        public static final int dp_558=0x7f07072f;
        public static final int dp_559=0x7f070730;
        public static final int dp_56=0x7f070731;
        public static final int dp_560=0x7f070732;
        public static final int dp_561=0x7f070733;
        public static final int dp_562=0x7f070734;
        public static final int dp_563=0x7f070735;
        public static final int dp_564=0x7f070736;
        public static final int dp_565=0x7f070737;
        public static final int dp_566=0x7f070738;
        public static final int dp_567=0x7f070739;
        public static final int dp_568=0x7f07073a;
        public static final int dp_569=0x7f07073b;
        public static final int dp_57=0x7f07073c;
        public static final int dp_570=0x7f07073d;
        public static final int dp_571=0x7f07073e;
        public static final int dp_572=0x7f07073f;
        public static final int dp_573=0x7f070740;
        public static final int dp_574=0x7f070741;
        public static final int dp_575=0x7f070742;
        public static final int dp_576=0x7f070743;
        public static final int dp_577=0x7f070744;
        public static final int dp_578=0x7f070745;
        public static final int dp_579=0x7f070746;
        /**
         * Takes 0x7f070747, one above dp_579 at 0x746. The names dp_580 through dp_589 then run
         * from 0x748 to 0x751.
         */
        public static final int dp_58=0x7f070747;
        public static final int dp_580=0x7f070748;
        public static final int dp_581=0x7f070749;
        public static final int dp_582=0x7f07074a;
        public static final int dp_583=0x7f07074b;
        public static final int dp_584=0x7f07074c;
        public static final int dp_585=0x7f07074d;
        public static final int dp_586=0x7f07074e;
        public static final int dp_587=0x7f07074f;
        public static final int dp_588=0x7f070750;
        public static final int dp_589=0x7f070751;
        /**
         * The second-to-last field. "589" sorts before "59", which sorts before "590", so its
         * value 0x7f070752 comes just before the final one.
         */
        public static final int dp_59=0x7f070752;
        /**
         * The end of the run at 0x7f070753, which is 502 above the first field's 0x7f07055d. That
         * difference matches the 503 fields here, counting both ends. Every value between the two
         * bounds belongs to exactly one field of this class.
         */
        public static final int dp_590=0x7f070753;
}
