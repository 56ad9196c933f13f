/*
 * Maps each string resource name of the application to a fixed integer ID, as 1464 public static
 * final int constants whose values run without a gap from 0x7f120000 to 0x7f1205b7. Callers pass
 * these IDs to the platform's resource lookup calls in place of the text itself, so the class
 * holds no state and has no methods beyond a private constructor. The values follow the Android
 * resource ID layout 0xPPTTEEEE: the package byte 0x7f and the type byte 0x12 are the same in
 * every field, and only the low 16-bit entry number changes. Entry numbers rise in field order,
 * and that order is an ordinal character-code sort of the names, so upper-case initials precede
 * lower-case ones and 10 sorts before 2.
 */
package ir.fensadex.help;

/**
 * string resource
 */
public final class R$string {
    /**
     * Entry 0, the lowest ID in the table. Each field is a static final int set from a literal, so
     * it is a compile-time constant: javac copies the number into every class that reads it, which
     * lets the fields serve as switch case labels but means a class compiled against an older
     * table keeps the older number until it is recompiled. The three Ads names sort together
     * because they share that prefix.
     */
    public static final int AdsImage = 0x7f120000; //AdsImage
    public static final int AdsText = 0x7f120001; //AdsText
    public static final int AdsUrl = 0x7f120002; //AdsUrl
    /**
     * Entry 3. A name that is a prefix of another sorts first, so AlertCause (3) comes before
     * AlertCauseAnswer (4), and AlertCauseAnswerCor (5) before AlertCauseAnswerNew (6) because 'C'
     * has a lower code than 'N'.
     */
    public static final int AlertCause = 0x7f120003; //AlertCause
    public static final int AlertCauseAnswer = 0x7f120004; //AlertCauseAnswer
    public static final int AlertCauseAnswerCor = 0x7f120005; //AlertCauseAnswerCor
    public static final int AlertCauseAnswerNew = 0x7f120006; //AlertCauseAnswerNew
    public static final int AlertCauseComment = 0x7f120007; //AlertCauseComment
    public static final int AlertCauseQuestion = 0x7f120008; //AlertCauseQuestion
    public static final int AlertCauseQuestionCor = 0x7f120009; //AlertCauseQuestionCor
    public static final int AlertCauseQuestionNew = 0x7f12000a; //AlertCauseQuestionNew
    /**
     * Entry 0x00b, which is 11. AlertFirst names come after every AlertCause name because 'F'
     * follows 'C' in character order, not because of any grouping in the code.
     */
    public static final int AlertFirstAnswer = 0x7f12000b; //AlertFirstAnswer
    public static final int AlertFirstAsk = 0x7f12000c; //AlertFirstAsk
    public static final int AlertMoreAsk = 0x7f12000d; //AlertMoreAsk
    public static final int AlertMoreAskmessage = 0x7f12000e; //AlertMoreAskmessage
    /**
     * Entry 0x00f = 15. AlertNet with no suffix takes the lower ID, and AlertNet1 to AlertNet3
     * take 16 to 18 in sequence.
     */
    public static final int AlertNet = 0x7f12000f; //AlertNet
    public static final int AlertNet1 = 0x7f120010; //AlertNet1
    public static final int AlertNet2 = 0x7f120011; //AlertNet2
    public static final int AlertNet3 = 0x7f120012; //AlertNet3
    /**
     * Entry 0x013 = 19. The nine numbered names after it run 0x014 to 0x01c (20 to 28); their
     * suffixes are single digits, so here character order and numeric order happen to agree.
     */
    public static final int AlertNo = 0x7f120013; //AlertNo
    public static final int AlertNo1 = 0x7f120014; //AlertNo1
    public static final int AlertNo2 = 0x7f120015; //AlertNo2
    public static final int AlertNo3 = 0x7f120016; //AlertNo3
    public static final int AlertNo4 = 0x7f120017; //AlertNo4
    public static final int AlertNo5 = 0x7f120018; //AlertNo5
    public static final int AlertNo6 = 0x7f120019; //AlertNo6
    public static final int AlertNo7 = 0x7f12001a; //AlertNo7
    public static final int AlertNo8 = 0x7f12001b; //AlertNo8
    public static final int AlertNo9 = 0x7f12001c; //AlertNo9
    /**
     * Entry 0x01d = 29. "Alo" sorts after every "Ale" name because 'o' comes after 'e', which puts
     * these two names after the whole Alert block.
     */
    public static final int AlowGuest = 0x7f12001d; //AlowGuest
    public static final int AlowTopStu = 0x7f12001e; //AlowTopStu
    /**
     * Entry 0x01f = 31, placed after the Alow names because 'n' follows 'l'.
     */
    public static final int AndroidResource = 0x7f12001f; //AndroidResource
    /**
     * Entry 0x020 = 32, the first of twenty numbered names. Suffixes compare as characters, so
     * AnsTut10 to AnsTut19 get 33 to 42 and AnsTut2 gets 0x02b = 43, not 33. The block ends with
     * AnsTut9 at 0x033 = 51.
     */
    public static final int AnsTut1 = 0x7f120020; //AnsTut1
    public static final int AnsTut10 = 0x7f120021; //AnsTut10
    public static final int AnsTut11 = 0x7f120022; //AnsTut11
    public static final int AnsTut12 = 0x7f120023; //AnsTut12
    public static final int AnsTut13 = 0x7f120024; //AnsTut13
    public static final int AnsTut14 = 0x7f120025; //AnsTut14
    public static final int AnsTut15 = 0x7f120026; //AnsTut15
    public static final int AnsTut16 = 0x7f120027; //AnsTut16
    public static final int AnsTut17 = 0x7f120028; //AnsTut17
    public static final int AnsTut18 = 0x7f120029; //AnsTut18
    public static final int AnsTut19 = 0x7f12002a; //AnsTut19
    public static final int AnsTut2 = 0x7f12002b; //AnsTut2
    public static final int AnsTut20 = 0x7f12002c; //AnsTut20
    public static final int AnsTut3 = 0x7f12002d; //AnsTut3
    public static final int AnsTut4 = 0x7f12002e; //AnsTut4
    public static final int AnsTut5 = 0x7f12002f; //AnsTut5
    public static final int AnsTut6 = 0x7f120030; //AnsTut6
    public static final int AnsTut7 = 0x7f120031; //AnsTut7
    public static final int AnsTut8 = 0x7f120032; //AnsTut8
    public static final int AnsTut9 = 0x7f120033; //AnsTut9
    /**
     * Entry 0x034 = 52. It follows every AnsTut name because after the shared "Ans" the 'T' (0x54)
     * of AnsTut is lower than the 'w' (0x77) here.
     */
    public static final int AnswerAlert = 0x7f120034; //AnswerAlert
    /**
     * Entry 0x035 = 53. "Ap" sorts after every "An" name, so this sits between the An and Api
     * names.
     */
    public static final int ApCh = 0x7f120035; //ApCh
    /**
     * Entry 0x036 = 54. ApiClient1 and ApiClient2 (54, 55) come before ApiClientC1 and ApiClientC2
     * (56, 57) because digits have lower codes than 'C'.
     */
    public static final int ApiClient1 = 0x7f120036; //ApiClient1
    public static final int ApiClient2 = 0x7f120037; //ApiClient2
    public static final int ApiClientC1 = 0x7f120038; //ApiClientC1
    public static final int ApiClientC2 = 0x7f120039; //ApiClientC2
    /**
     * Entry 0x03a = 58.
     */
    public static final int ApplyTeacher = 0x7f12003a; //ApplyTeacher
    /**
     * Entry 0x03b = 59, the last name starting with 'A'.
     */
    public static final int AskingAlert = 0x7f12003b; //AskingAlert
    /**
     * Entry 0x03c = 60. Within the Ban names, "BanAn" precedes "BanAs" ('n' before 's'), and the
     * capitalised third-letter forms all precede BanedRepeat2 because upper-case letters sort
     * before 'e'.
     */
    public static final int BanAnsText = 0x7f12003c; //BanAnsText
    public static final int BanAskText = 0x7f12003d; //BanAskText
    public static final int BanCommentText = 0x7f12003e; //BanCommentText
    public static final int BanExcpired = 0x7f12003f; //BanExcpired
    public static final int BanRemainText = 0x7f120040; //BanRemainText
    public static final int BanRepeatText = 0x7f120041; //BanRepeatText
    public static final int BanTotalText = 0x7f120042; //BanTotalText
    /**
     * Entry 0x043 = 67. "Bane" sorts before "Bann", so these two come before every BannedAlert
     * name even though they are shorter words.
     */
    public static final int BanedRepeat2 = 0x7f120043; //BanedRepeat2
    public static final int BanedRepeat3 = 0x7f120044; //BanedRepeat3
    /**
     * Entry 0x045 = 69, the start of the BannedAlert block, which runs to 0x04c = 76.
     */
    public static final int BannedAlert = 0x7f120045; //BannedAlert
    /**
     * Entry 0x046 = 70. This name and the six after it end in a non-ASCII combining mark that Java
     * accepts as an identifier part, so a reference must include that exact trailing character or
     * it names a different, undeclared field.
     */
    public static final int BannedAlert2َ = 0x7f120046; //BannedAlert2َ
    public static final int BannedAlert3َ = 0x7f120047; //BannedAlert3َ
    public static final int BannedAlertAnswerَ = 0x7f120048; //BannedAlertAnswerَ
    /**
     * Entry 0x049 = 73. It sorts before BannedAlertComment with only the trailing mark (0x04a =
     * 74) because the digit '2' has a far lower code than that mark, so two names that look alike
     * get adjacent but distinct IDs.
     */
    public static final int BannedAlertComment2َ = 0x7f120049; //BannedAlertComment2َ
    public static final int BannedAlertCommentَ = 0x7f12004a; //BannedAlertCommentَ
    public static final int BannedAlertQuestionَ = 0x7f12004b; //BannedAlertQuestionَ
    public static final int BannedAlertTotalَ = 0x7f12004c; //BannedAlertTotalَ
    /**
     * Entry 0x04d = 77. BioTextSample precedes BioTxt because 'e' sorts before 'x' at the fourth
     * character.
     */
    public static final int BioTextSample = 0x7f12004d; //BioTextSample
    public static final int BioTxt = 0x7f12004e; //BioTxt
    /**
     * Entry 0x04f = 79. BodyDialoge (79) and BodyDialoge2 (80) are separate fields with separate
     * IDs; the shorter name sorts first.
     */
    public static final int BodyDialoge = 0x7f12004f; //BodyDialoge
    public static final int BodyDialoge2 = 0x7f120050; //BodyDialoge2
    /**
     * Entry 0x051 = 81.
     */
    public static final int ButtonDiloge = 0x7f120051; //ButtonDiloge
    /**
     * Entry 0x052 = 82, first of the names starting with 'C'.
     */
    public static final int Check = 0x7f120052; //Check
    /**
     * Entry 0x053 = 83, after Check because "Ches" follows "Chec".
     */
    public static final int CheshmakCode = 0x7f120053; //CheshmakCode
    /**
     * Entry 0x054 = 84.
     */
    public static final int Code1 = 0x7f120054; //Code1
    public static final int CodeUrl = 0x7f120055; //CodeUrl
    /**
     * Entry 0x056 = 86. Every longer Coding name follows it because a name that is a prefix of
     * another always sorts first.
     */
    public static final int Coding = 0x7f120056; //Coding
    /**
     * Entry 0x057 = 87, the first of 32 CodingArr names that end at 0x076 = 118. CodingArr121
     * takes 0x05c = 92, right after CodingArr12, since the extra digit only lengthens a name that
     * already shares the prefix.
     */
    public static final int CodingArr = 0x7f120057; //CodingArr
    public static final int CodingArr1 = 0x7f120058; //CodingArr1
    public static final int CodingArr10 = 0x7f120059; //CodingArr10
    public static final int CodingArr11 = 0x7f12005a; //CodingArr11
    public static final int CodingArr12 = 0x7f12005b; //CodingArr12
    public static final int CodingArr121 = 0x7f12005c; //CodingArr121
    public static final int CodingArr13 = 0x7f12005d; //CodingArr13
    public static final int CodingArr14 = 0x7f12005e; //CodingArr14
    public static final int CodingArr15 = 0x7f12005f; //CodingArr15
    public static final int CodingArr16 = 0x7f120060; //CodingArr16
    public static final int CodingArr17 = 0x7f120061; //CodingArr17
    public static final int CodingArr18 = 0x7f120062; //CodingArr18
    public static final int CodingArr19 = 0x7f120063; //CodingArr19
    public static final int CodingArr2 = 0x7f120064; //CodingArr2
    public static final int CodingArr20 = 0x7f120065; //CodingArr20
    public static final int CodingArr21 = 0x7f120066; //CodingArr21
    public static final int CodingArr22 = 0x7f120067; //CodingArr22
    public static final int CodingArr23 = 0x7f120068; //CodingArr23
    public static final int CodingArr24 = 0x7f120069; //CodingArr24
    public static final int CodingArr25 = 0x7f12006a; //CodingArr25
    public static final int CodingArr26 = 0x7f12006b; //CodingArr26
    public static final int CodingArr27 = 0x7f12006c; //CodingArr27
    public static final int CodingArr28 = 0x7f12006d; //CodingArr28
    public static final int CodingArr29 = 0x7f12006e; //CodingArr29
    public static final int CodingArr3 = 0x7f12006f; //CodingArr3
    public static final int CodingArr30 = 0x7f120070; //CodingArr30
    public static final int CodingArr4 = 0x7f120071; //CodingArr4
    public static final int CodingArr5 = 0x7f120072; //CodingArr5
    public static final int CodingArr6 = 0x7f120073; //CodingArr6
    public static final int CodingArr7 = 0x7f120074; //CodingArr7
    public static final int CodingArr8 = 0x7f120075; //CodingArr8
    public static final int CodingArr9 = 0x7f120076; //CodingArr9
    /**
     * Entry 0x077 = 119. The CodingGet block is ordered by characters, so CodingGet100 is at 0x07a
     * = 122 just after CodingGet10, and CodingGet155 lands at 0x08d = 141 between CodingGet15 and
     * CodingGet16.
     */
    public static final int CodingGet = 0x7f120077; //CodingGet
    public static final int CodingGet1 = 0x7f120078; //CodingGet1
    public static final int CodingGet10 = 0x7f120079; //CodingGet10
    public static final int CodingGet100 = 0x7f12007a; //CodingGet100
    public static final int CodingGet101 = 0x7f12007b; //CodingGet101
    public static final int CodingGet102 = 0x7f12007c; //CodingGet102
    public static final int CodingGet103 = 0x7f12007d; //CodingGet103
    public static final int CodingGet104 = 0x7f12007e; //CodingGet104
    public static final int CodingGet105 = 0x7f12007f; //CodingGet105
    public static final int CodingGet106 = 0x7f120080; //CodingGet106
    public static final int CodingGet107 = 0x7f120081; //CodingGet107
    public static final int CodingGet108 = 0x7f120082; //CodingGet108
    public static final int CodingGet109 = 0x7f120083; //CodingGet109
    public static final int CodingGet11 = 0x7f120084; //CodingGet11
    public static final int CodingGet110 = 0x7f120085; //CodingGet110
    public static final int CodingGet111 = 0x7f120086; //CodingGet111
    public static final int CodingGet112 = 0x7f120087; //CodingGet112
    public static final int CodingGet113 = 0x7f120088; //CodingGet113
    public static final int CodingGet12 = 0x7f120089; //CodingGet12
    public static final int CodingGet13 = 0x7f12008a; //CodingGet13
    public static final int CodingGet14 = 0x7f12008b; //CodingGet14
    public static final int CodingGet15 = 0x7f12008c; //CodingGet15
    public static final int CodingGet155 = 0x7f12008d; //CodingGet155
    public static final int CodingGet16 = 0x7f12008e; //CodingGet16
    public static final int CodingGet17 = 0x7f12008f; //CodingGet17
    public static final int CodingGet18 = 0x7f120090; //CodingGet18
    public static final int CodingGet19 = 0x7f120091; //CodingGet19
    /**
     * Entry 0x092 = 146. CodingGet2 follows every name whose suffix starts with '1', including the
     * three-digit ones, which is why its ID is not 121.
     */
    public static final int CodingGet2 = 0x7f120092; //CodingGet2
    public static final int CodingGet20 = 0x7f120093; //CodingGet20
    public static final int CodingGet21 = 0x7f120094; //CodingGet21
    public static final int CodingGet22 = 0x7f120095; //CodingGet22
    public static final int CodingGet23 = 0x7f120096; //CodingGet23
    public static final int CodingGet24 = 0x7f120097; //CodingGet24
    public static final int CodingGet25 = 0x7f120098; //CodingGet25
    public static final int CodingGet26 = 0x7f120099; //CodingGet26
    public static final int CodingGet27 = 0x7f12009a; //CodingGet27
    public static final int CodingGet28 = 0x7f12009b; //CodingGet28
    public static final int CodingGet29 = 0x7f12009c; //CodingGet29
    public static final int CodingGet3 = 0x7f12009d; //CodingGet3
    public static final int CodingGet30 = 0x7f12009e; //CodingGet30
    public static final int CodingGet31 = 0x7f12009f; //CodingGet31
    public static final int CodingGet32 = 0x7f1200a0; //CodingGet32
    public static final int CodingGet33 = 0x7f1200a1; //CodingGet33
    public static final int CodingGet34 = 0x7f1200a2; //CodingGet34
    public static final int CodingGet35 = 0x7f1200a3; //CodingGet35
    public static final int CodingGet36 = 0x7f1200a4; //CodingGet36
    public static final int CodingGet37 = 0x7f1200a5; //CodingGet37
    public static final int CodingGet38 = 0x7f1200a6; //CodingGet38
    public static final int CodingGet39 = 0x7f1200a7; //CodingGet39
    public static final int CodingGet4 = 0x7f1200a8; //CodingGet4
    public static final int CodingGet40 = 0x7f1200a9; //CodingGet40
    public static final int CodingGet41 = 0x7f1200aa; //CodingGet41
    public static final int CodingGet42 = 0x7f1200ab; //CodingGet42
    public static final int CodingGet43 = 0x7f1200ac; //CodingGet43
    public static final int CodingGet44 = 0x7f1200ad; //CodingGet44
    public static final int CodingGet45 = 0x7f1200ae; //CodingGet45
    public static final int CodingGet46 = 0x7f1200af; //CodingGet46
    public static final int CodingGet47 = 0x7f1200b0; //CodingGet47
    public static final int CodingGet48 = 0x7f1200b1; //CodingGet48
    public static final int CodingGet49 = 0x7f1200b2; //CodingGet49
    public static final int CodingGet5 = 0x7f1200b3; //CodingGet5
    public static final int CodingGet50 = 0x7f1200b4; //CodingGet50
    public static final int CodingGet51 = 0x7f1200b5; //CodingGet51
    public static final int CodingGet52 = 0x7f1200b6; //CodingGet52
    public static final int CodingGet53 = 0x7f1200b7; //CodingGet53
    public static final int CodingGet54 = 0x7f1200b8; //CodingGet54
    public static final int CodingGet55 = 0x7f1200b9; //CodingGet55
    public static final int CodingGet56 = 0x7f1200ba; //CodingGet56
    public static final int CodingGet57 = 0x7f1200bb; //CodingGet57
    public static final int CodingGet58 = 0x7f1200bc; //CodingGet58
    public static final int CodingGet59 = 0x7f1200bd; //CodingGet59
    public static final int CodingGet6 = 0x7f1200be; //CodingGet6
    public static final int CodingGet60 = 0x7f1200bf; //CodingGet60
    public static final int CodingGet61 = 0x7f1200c0; //CodingGet61
    public static final int CodingGet62 = 0x7f1200c1; //CodingGet62
    public static final int CodingGet63 = 0x7f1200c2; //CodingGet63
    public static final int CodingGet64 = 0x7f1200c3; //CodingGet64
    public static final int CodingGet65 = 0x7f1200c4; //CodingGet65
    public static final int CodingGet66 = 0x7f1200c5; //CodingGet66
    public static final int CodingGet67 = 0x7f1200c6; //CodingGet67
    public static final int CodingGet68 = 0x7f1200c7; //CodingGet68
    public static final int CodingGet69 = 0x7f1200c8; //CodingGet69
    public static final int CodingGet7 = 0x7f1200c9; //CodingGet7
    public static final int CodingGet70 = 0x7f1200ca; //CodingGet70
    public static final int CodingGet71 = 0x7f1200cb; //CodingGet71
    public static final int CodingGet72 = 0x7f1200cc; //CodingGet72
    /**
     * Entry 0x0cd = 205, right after CodingGet72 at 204 and before CodingGet73 at 206, again
     * because the suffix sorts as text.
     */
    public static final int CodingGet721 = 0x7f1200cd; //CodingGet721
    public static final int CodingGet73 = 0x7f1200ce; //CodingGet73
    public static final int CodingGet74 = 0x7f1200cf; //CodingGet74
    public static final int CodingGet75 = 0x7f1200d0; //CodingGet75
    public static final int CodingGet76 = 0x7f1200d1; //CodingGet76
    public static final int CodingGet77 = 0x7f1200d2; //CodingGet77
    public static final int CodingGet78 = 0x7f1200d3; //CodingGet78
    public static final int CodingGet79 = 0x7f1200d4; //CodingGet79
    public static final int CodingGet8 = 0x7f1200d5; //CodingGet8
    public static final int CodingGet80 = 0x7f1200d6; //CodingGet80
    public static final int CodingGet81 = 0x7f1200d7; //CodingGet81
    public static final int CodingGet82 = 0x7f1200d8; //CodingGet82
    public static final int CodingGet83 = 0x7f1200d9; //CodingGet83
    public static final int CodingGet84 = 0x7f1200da; //CodingGet84
    public static final int CodingGet85 = 0x7f1200db; //CodingGet85
    public static final int CodingGet86 = 0x7f1200dc; //CodingGet86
    public static final int CodingGet87 = 0x7f1200dd; //CodingGet87
    public static final int CodingGet88 = 0x7f1200de; //CodingGet88
    public static final int CodingGet89 = 0x7f1200df; //CodingGet89
    public static final int CodingGet9 = 0x7f1200e0; //CodingGet9
    public static final int CodingGet90 = 0x7f1200e1; //CodingGet90
    public static final int CodingGet91 = 0x7f1200e2; //CodingGet91
    public static final int CodingGet92 = 0x7f1200e3; //CodingGet92
    public static final int CodingGet93 = 0x7f1200e4; //CodingGet93
    public static final int CodingGet94 = 0x7f1200e5; //CodingGet94
    public static final int CodingGet95 = 0x7f1200e6; //CodingGet95
    public static final int CodingGet96 = 0x7f1200e7; //CodingGet96
    public static final int CodingGet97 = 0x7f1200e8; //CodingGet97
    public static final int CodingGet98 = 0x7f1200e9; //CodingGet98
    public static final int CodingGet99 = 0x7f1200ea; //CodingGet99
    /**
     * Entry 0x0eb = 235. All CodingGetCh names come after CodingGet99 (234) because the letter 'C'
     * has a higher code than any digit.
     */
    public static final int CodingGetCh1 = 0x7f1200eb; //CodingGetCh1
    public static final int CodingGetCh10 = 0x7f1200ec; //CodingGetCh10
    public static final int CodingGetCh11 = 0x7f1200ed; //CodingGetCh11
    public static final int CodingGetCh12 = 0x7f1200ee; //CodingGetCh12
    public static final int CodingGetCh13 = 0x7f1200ef; //CodingGetCh13
    public static final int CodingGetCh14 = 0x7f1200f0; //CodingGetCh14
    public static final int CodingGetCh15 = 0x7f1200f1; //CodingGetCh15
    public static final int CodingGetCh16 = 0x7f1200f2; //CodingGetCh16
    public static final int CodingGetCh17 = 0x7f1200f3; //CodingGetCh17
    public static final int CodingGetCh18 = 0x7f1200f4; //CodingGetCh18
    public static final int CodingGetCh19 = 0x7f1200f5; //CodingGetCh19
    public static final int CodingGetCh2 = 0x7f1200f6; //CodingGetCh2
    public static final int CodingGetCh20 = 0x7f1200f7; //CodingGetCh20
    public static final int CodingGetCh21 = 0x7f1200f8; //CodingGetCh21
    public static final int CodingGetCh22 = 0x7f1200f9; //CodingGetCh22
    public static final int CodingGetCh23 = 0x7f1200fa; //CodingGetCh23
    public static final int CodingGetCh3 = 0x7f1200fb; //CodingGetCh3
    public static final int CodingGetCh4 = 0x7f1200fc; //CodingGetCh4
    public static final int CodingGetCh5 = 0x7f1200fd; //CodingGetCh5
    public static final int CodingGetCh6 = 0x7f1200fe; //CodingGetCh6
    public static final int CodingGetCh7 = 0x7f1200ff; //CodingGetCh7
    public static final int CodingGetCh8 = 0x7f120100; //CodingGetCh8
    public static final int CodingGetCh9 = 0x7f120101; //CodingGetCh9
    /**
     * Entry 0x102 = 258. The CodingGetN names follow the CodingGetCh names because 'N' sorts after
     * 'C'.
     */
    public static final int CodingGetN = 0x7f120102; //CodingGetN
    public static final int CodingGetN1 = 0x7f120103; //CodingGetN1
    public static final int CodingGetN2 = 0x7f120104; //CodingGetN2
    public static final int CodingGetN3 = 0x7f120105; //CodingGetN3
    /**
     * Entry 0x106 = 262, first of the CodingGetPro names; 'P' sorts after 'N'.
     */
    public static final int CodingGetPro1 = 0x7f120106; //CodingGetPro1
    public static final int CodingGetPro10 = 0x7f120107; //CodingGetPro10
    public static final int CodingGetPro11 = 0x7f120108; //CodingGetPro11
    public static final int CodingGetPro12 = 0x7f120109; //CodingGetPro12
    public static final int CodingGetPro13 = 0x7f12010a; //CodingGetPro13
    public static final int CodingGetPro14 = 0x7f12010b; //CodingGetPro14
    public static final int CodingGetPro15 = 0x7f12010c; //CodingGetPro15
    public static final int CodingGetPro16 = 0x7f12010d; //CodingGetPro16
    public static final int CodingGetPro17 = 0x7f12010e; //CodingGetPro17
    public static final int CodingGetPro18 = 0x7f12010f; //CodingGetPro18
    public static final int CodingGetPro19 = 0x7f120110; //CodingGetPro19
    public static final int CodingGetPro2 = 0x7f120111; //CodingGetPro2
    public static final int CodingGetPro20 = 0x7f120112; //CodingGetPro20
    public static final int CodingGetPro21 = 0x7f120113; //CodingGetPro21
    public static final int CodingGetPro22 = 0x7f120114; //CodingGetPro22
    public static final int CodingGetPro23 = 0x7f120115; //CodingGetPro23
    public static final int CodingGetPro24 = 0x7f120116; //CodingGetPro24
    public static final int CodingGetPro25 = 0x7f120117; //CodingGetPro25
    public static final int CodingGetPro26 = 0x7f120118; //CodingGetPro26
    public static final int CodingGetPro27 = 0x7f120119; //CodingGetPro27
    public static final int CodingGetPro28 = 0x7f12011a; //CodingGetPro28
    public static final int CodingGetPro29 = 0x7f12011b; //CodingGetPro29
    public static final int CodingGetPro3 = 0x7f12011c; //CodingGetPro3
    public static final int CodingGetPro30 = 0x7f12011d; //CodingGetPro30
    public static final int CodingGetPro31 = 0x7f12011e; //CodingGetPro31
    public static final int CodingGetPro32 = 0x7f12011f; //CodingGetPro32
    public static final int CodingGetPro33 = 0x7f120120; //CodingGetPro33
    public static final int CodingGetPro34 = 0x7f120121; //CodingGetPro34
    public static final int CodingGetPro35 = 0x7f120122; //CodingGetPro35
    public static final int CodingGetPro36 = 0x7f120123; //CodingGetPro36
    public static final int CodingGetPro37 = 0x7f120124; //CodingGetPro37
    /**
     * Entry 0x125 = 293, immediately after CodingGetPro37 at 292. No name with suffix 38 exists,
     * and the IDs leave no hole for it: IDs count the listed names, not the numbers inside them.
     */
    public static final int CodingGetPro39 = 0x7f120125; //CodingGetPro39
    public static final int CodingGetPro4 = 0x7f120126; //CodingGetPro4
    public static final int CodingGetPro40 = 0x7f120127; //CodingGetPro40
    public static final int CodingGetPro41 = 0x7f120128; //CodingGetPro41
    public static final int CodingGetPro42 = 0x7f120129; //CodingGetPro42
    public static final int CodingGetPro43 = 0x7f12012a; //CodingGetPro43
    public static final int CodingGetPro44 = 0x7f12012b; //CodingGetPro44
    public static final int CodingGetPro45 = 0x7f12012c; //CodingGetPro45
    public static final int CodingGetPro46 = 0x7f12012d; //CodingGetPro46
    public static final int CodingGetPro47 = 0x7f12012e; //CodingGetPro47
    public static final int CodingGetPro48 = 0x7f12012f; //CodingGetPro48
    public static final int CodingGetPro49 = 0x7f120130; //CodingGetPro49
    public static final int CodingGetPro5 = 0x7f120131; //CodingGetPro5
    public static final int CodingGetPro50 = 0x7f120132; //CodingGetPro50
    public static final int CodingGetPro51 = 0x7f120133; //CodingGetPro51
    public static final int CodingGetPro52 = 0x7f120134; //CodingGetPro52
    public static final int CodingGetPro53 = 0x7f120135; //CodingGetPro53
    public static final int CodingGetPro54 = 0x7f120136; //CodingGetPro54
    public static final int CodingGetPro55 = 0x7f120137; //CodingGetPro55
    public static final int CodingGetPro56 = 0x7f120138; //CodingGetPro56
    public static final int CodingGetPro57 = 0x7f120139; //CodingGetPro57
    public static final int CodingGetPro58 = 0x7f12013a; //CodingGetPro58
    public static final int CodingGetPro59 = 0x7f12013b; //CodingGetPro59
    public static final int CodingGetPro6 = 0x7f12013c; //CodingGetPro6
    public static final int CodingGetPro60 = 0x7f12013d; //CodingGetPro60
    public static final int CodingGetPro61 = 0x7f12013e; //CodingGetPro61
    public static final int CodingGetPro62 = 0x7f12013f; //CodingGetPro62
    /**
     * Entry 0x140 = 320, between CodingGetPro62 (319) and CodingGetPro63 (321).
     */
    public static final int CodingGetPro621 = 0x7f120140; //CodingGetPro621
    public static final int CodingGetPro63 = 0x7f120141; //CodingGetPro63
    public static final int CodingGetPro64 = 0x7f120142; //CodingGetPro64
    public static final int CodingGetPro65 = 0x7f120143; //CodingGetPro65
    public static final int CodingGetPro66 = 0x7f120144; //CodingGetPro66
    public static final int CodingGetPro67 = 0x7f120145; //CodingGetPro67
    public static final int CodingGetPro7 = 0x7f120146; //CodingGetPro7
    /**
     * Entry 0x147 = 327, directly after CodingGetPro7 at 326; no names with suffix 68 or 69 sit
     * between them.
     */
    public static final int CodingGetPro70 = 0x7f120147; //CodingGetPro70
    public static final int CodingGetPro71 = 0x7f120148; //CodingGetPro71
    public static final int CodingGetPro72 = 0x7f120149; //CodingGetPro72
    public static final int CodingGetPro73 = 0x7f12014a; //CodingGetPro73
    public static final int CodingGetPro74 = 0x7f12014b; //CodingGetPro74
    public static final int CodingGetPro75 = 0x7f12014c; //CodingGetPro75
    public static final int CodingGetPro76 = 0x7f12014d; //CodingGetPro76
    public static final int CodingGetPro77 = 0x7f12014e; //CodingGetPro77
    public static final int CodingGetPro78 = 0x7f12014f; //CodingGetPro78
    public static final int CodingGetPro8 = 0x7f120150; //CodingGetPro8
    /**
     * Entry 0x151 = 337, directly after CodingGetPro8 at 336, while CodingGetPro9 comes later at
     * 0x153 = 339 because "89" sorts before "9".
     */
    public static final int CodingGetPro88 = 0x7f120151; //CodingGetPro88
    public static final int CodingGetPro89 = 0x7f120152; //CodingGetPro89
    public static final int CodingGetPro9 = 0x7f120153; //CodingGetPro9
    public static final int CodingGetPro90 = 0x7f120154; //CodingGetPro90
    public static final int CodingGetPro91 = 0x7f120155; //CodingGetPro91
    public static final int CodingGetPro92 = 0x7f120156; //CodingGetPro92
    public static final int CodingGetPro93 = 0x7f120157; //CodingGetPro93
    public static final int CodingGetPro94 = 0x7f120158; //CodingGetPro94
    public static final int CodingGetPro95 = 0x7f120159; //CodingGetPro95
    public static final int CodingGetPro96 = 0x7f12015a; //CodingGetPro96
    /**
     * Entry 0x15b = 347. CodingMain sorts after all CodingGet names because 'M' follows 'G'.
     */
    public static final int CodingMain1 = 0x7f12015b; //CodingMain1
    public static final int CodingMain10 = 0x7f12015c; //CodingMain10
    public static final int CodingMain11 = 0x7f12015d; //CodingMain11
    public static final int CodingMain12 = 0x7f12015e; //CodingMain12
    public static final int CodingMain13 = 0x7f12015f; //CodingMain13
    public static final int CodingMain14 = 0x7f120160; //CodingMain14
    public static final int CodingMain2 = 0x7f120161; //CodingMain2
    public static final int CodingMain3 = 0x7f120162; //CodingMain3
    public static final int CodingMain4 = 0x7f120163; //CodingMain4
    public static final int CodingMain5 = 0x7f120164; //CodingMain5
    public static final int CodingMain6 = 0x7f120165; //CodingMain6
    public static final int CodingMain7 = 0x7f120166; //CodingMain7
    public static final int CodingMain8 = 0x7f120167; //CodingMain8
    public static final int CodingMain9 = 0x7f120168; //CodingMain9
    /**
     * Entry 0x169 = 361. CodingVer10 takes 362 right after this one, and CodingVer3 (364) is
     * followed by CodingVer5 (365) with no suffix 4 in between.
     */
    public static final int CodingVer1 = 0x7f120169; //CodingVer1
    public static final int CodingVer10 = 0x7f12016a; //CodingVer10
    public static final int CodingVer2 = 0x7f12016b; //CodingVer2
    public static final int CodingVer3 = 0x7f12016c; //CodingVer3
    public static final int CodingVer5 = 0x7f12016d; //CodingVer5
    public static final int CodingVer6 = 0x7f12016e; //CodingVer6
    public static final int CodingVer7 = 0x7f12016f; //CodingVer7
    public static final int CodingVer8 = 0x7f120170; //CodingVer8
    public static final int CodingVer9 = 0x7f120171; //CodingVer9
    /**
     * Entry 0x172 = 370. "Com" sorts after "Cod", so this follows the whole Coding family.
     */
    public static final int CommentUrl = 0x7f120172; //CommentUrl
    /**
     * Entry 0x173 = 371. The Cordinate names form four sets of four (Btn, Btn2, Rulse, Title),
     * ordered Confirm, Delete, Edite by the letter after "Cordinate", and the sets run through
     * 0x17e = 382.
     */
    public static final int CordinateConfirmBtn = 0x7f120173; //CordinateConfirmBtn
    public static final int CordinateConfirmBtn2 = 0x7f120174; //CordinateConfirmBtn2
    public static final int CordinateConfirmRulse = 0x7f120175; //CordinateConfirmRulse
    public static final int CordinateConfirmTitle = 0x7f120176; //CordinateConfirmTitle
    public static final int CordinateDeleteBtn = 0x7f120177; //CordinateDeleteBtn
    public static final int CordinateDeleteBtn2 = 0x7f120178; //CordinateDeleteBtn2
    public static final int CordinateDeleteRulse = 0x7f120179; //CordinateDeleteRulse
    public static final int CordinateDeleteTitle = 0x7f12017a; //CordinateDeleteTitle
    public static final int CordinateEditeBtn = 0x7f12017b; //CordinateEditeBtn
    public static final int CordinateEditeBtn2 = 0x7f12017c; //CordinateEditeBtn2
    public static final int CordinateEditeRulse = 0x7f12017d; //CordinateEditeRulse
    public static final int CordinateEditeTitle = 0x7f12017e; //CordinateEditeTitle
    /**
     * Entry 0x17f = 383, after every Cordinate set because 'T' sorts after 'E'.
     */
    public static final int CordinateTopLevel = 0x7f12017f; //CordinateTopLevel
    /**
     * Entry 0x180 = 384.
     */
    public static final int CountQuestion = 0x7f120180; //CountQuestion
    /**
     * Entry 0x181 = 385. The bare name precedes Crdinator1 to Crdinator4 (386 to 389) as a prefix.
     */
    public static final int Crdinator = 0x7f120181; //Crdinator
    public static final int Crdinator1 = 0x7f120182; //Crdinator1
    public static final int Crdinator2 = 0x7f120183; //Crdinator2
    public static final int Crdinator3 = 0x7f120184; //Crdinator3
    public static final int Crdinator4 = 0x7f120185; //Crdinator4
    /**
     * Entry 0x186 = 390, first of the names starting with 'D'.
     */
    public static final int DailyPoint = 0x7f120186; //DailyPoint
    public static final int DayTime = 0x7f120187; //DayTime
    /**
     * Entry 0x188 = 392. The Url and Webservice variants of DisLike get separate consecutive IDs.
     */
    public static final int DisLikeUrl = 0x7f120188; //DisLikeUrl
    public static final int DisLikeWebservice = 0x7f120189; //DisLikeWebservice
    /**
     * Entry 0x18a = 394. EnglishLesson and EnglishLesson2 follow at 395 and 396.
     */
    public static final int EnglishCourse = 0x7f12018a; //EnglishCourse
    public static final int EnglishLesson = 0x7f12018b; //EnglishLesson
    public static final int EnglishLesson2 = 0x7f12018c; //EnglishLesson2
    /**
     * Entry 0x18d = 397. "Ero" sorts after "Eng" because 'r' follows 'n'.
     */
    public static final int ErorMes = 0x7f12018d; //ErorMes
    /**
     * Entry 0x18e = 398. Each FAQn is followed at once by its FAQnCor because the shorter name is
     * a prefix of the longer, so the six pairs interleave up to 0x199 = 409.
     */
    public static final int FAQ1 = 0x7f12018e; //FAQ1
    public static final int FAQ1Cor = 0x7f12018f; //FAQ1Cor
    public static final int FAQ2 = 0x7f120190; //FAQ2
    public static final int FAQ2Cor = 0x7f120191; //FAQ2Cor
    public static final int FAQ3 = 0x7f120192; //FAQ3
    public static final int FAQ3Cor = 0x7f120193; //FAQ3Cor
    public static final int FAQ4 = 0x7f120194; //FAQ4
    public static final int FAQ4Cor = 0x7f120195; //FAQ4Cor
    public static final int FAQ5 = 0x7f120196; //FAQ5
    public static final int FAQ5Cor = 0x7f120197; //FAQ5Cor
    public static final int FAQ6 = 0x7f120198; //FAQ6
    public static final int FAQ6Cor = 0x7f120199; //FAQ6Cor
    /**
     * Entry 0x19a = 410. The FAQLimit names come after FAQ6Cor because 'L' has a higher code than
     * '6'.
     */
    public static final int FAQLimit1 = 0x7f12019a; //FAQLimit1
    public static final int FAQLimit2 = 0x7f12019b; //FAQLimit2
    public static final int FAQLimit3 = 0x7f12019c; //FAQLimit3
    public static final int FAQLimit4 = 0x7f12019d; //FAQLimit4
    public static final int FAQLimit5 = 0x7f12019e; //FAQLimit5
    public static final int FAQLimit6 = 0x7f12019f; //FAQLimit6
    /**
     * Entry 0x1a0 = 416. FAQLimitAns1 follows FAQLimit6 because '6' (0x36) is lower than 'A'
     * (0x41).
     */
    public static final int FAQLimitAns1 = 0x7f1201a0; //FAQLimitAns1
    public static final int FAQLimitAns2 = 0x7f1201a1; //FAQLimitAns2
    public static final int FAQLimitAns3 = 0x7f1201a2; //FAQLimitAns3
    public static final int FAQLimitAns4 = 0x7f1201a3; //FAQLimitAns4
    public static final int FAQLimitAns5 = 0x7f1201a4; //FAQLimitAns5
    public static final int FAQLimitAns6 = 0x7f1201a5; //FAQLimitAns6
    /**
     * Entry 0x1a6 = 422. FAns names sort after every FAQ name because the lower-case 'n' outranks
     * upper-case 'A' and 'Q'; pairs again interleave with their Cor forms up to 433.
     */
    public static final int FAns1 = 0x7f1201a6; //FAns1
    public static final int FAns1Cor = 0x7f1201a7; //FAns1Cor
    public static final int FAns2 = 0x7f1201a8; //FAns2
    public static final int FAns2Cor = 0x7f1201a9; //FAns2Cor
    public static final int FAns3 = 0x7f1201aa; //FAns3
    public static final int FAns3Cor = 0x7f1201ab; //FAns3Cor
    public static final int FAns4 = 0x7f1201ac; //FAns4
    public static final int FAns4Cor = 0x7f1201ad; //FAns4Cor
    public static final int FAns5 = 0x7f1201ae; //FAns5
    public static final int FAns5Cor = 0x7f1201af; //FAns5Cor
    public static final int FAns6 = 0x7f1201b0; //FAns6
    public static final int FAns6Cor = 0x7f1201b1; //FAns6Cor
    /**
     * Entry 0x1b2 = 434.
     */
    public static final int FeatureEnable = 0x7f1201b2; //FeatureEnable
    /**
     * Entry 0x1b3 = 435. Follower and FollowerList precede Following and its variants because 'e'
     * sorts before 'i'.
     */
    public static final int Follower = 0x7f1201b3; //Follower
    public static final int FollowerList = 0x7f1201b4; //FollowerList
    public static final int Following = 0x7f1201b5; //Following
    public static final int FollowingList = 0x7f1201b6; //FollowingList
    public static final int FollowingOther = 0x7f1201b7; //FollowingOther
    public static final int FollowingService = 0x7f1201b8; //FollowingService
    public static final int FollowingWebservice = 0x7f1201b9; //FollowingWebservice
    /**
     * Entry 0x1ba = 442, first of the names starting with 'G'.
     */
    public static final int GetInfoTitle = 0x7f1201ba; //GetInfoTitle
    public static final int GetLesson = 0x7f1201bb; //GetLesson
    public static final int GetSms = 0x7f1201bc; //GetSms
    public static final int GetTeacher = 0x7f1201bd; //GetTeacher
    public static final int GetVersion = 0x7f1201be; //GetVersion
    /**
     * Entry 0x1bf = 447. The lower-case 'o' makes Getout sort after GetVersion, whose 'V' is upper
     * case.
     */
    public static final int Getout = 0x7f1201bf; //Getout
    /**
     * Entry 0x1c0 = 448. Grade101Invite to Grade123Invite take 448 to 456, and Grade7Invite only
     * comes after them at 0x1c9 = 457 because '7' sorts after '1'.
     */
    public static final int Grade101Invite = 0x7f1201c0; //Grade101Invite
    public static final int Grade102Invite = 0x7f1201c1; //Grade102Invite
    public static final int Grade103Invite = 0x7f1201c2; //Grade103Invite
    public static final int Grade111Invite = 0x7f1201c3; //Grade111Invite
    public static final int Grade112Invite = 0x7f1201c4; //Grade112Invite
    public static final int Grade113Invite = 0x7f1201c5; //Grade113Invite
    public static final int Grade121Invite = 0x7f1201c6; //Grade121Invite
    public static final int Grade122Invite = 0x7f1201c7; //Grade122Invite
    public static final int Grade123Invite = 0x7f1201c8; //Grade123Invite
    public static final int Grade7Invite = 0x7f1201c9; //Grade7Invite
    public static final int Grade8Invite = 0x7f1201ca; //Grade8Invite
    public static final int Grade9Invite = 0x7f1201cb; //Grade9Invite
    /**
     * Entry 0x1cc = 460. It follows the GradeNInvite names because 'C' sorts after every digit.
     */
    public static final int GradeCode1 = 0x7f1201cc; //GradeCode1
    /**
     * Entry 0x1cd = 461.
     */
    public static final int ImageType = 0x7f1201cd; //ImageType
    /**
     * Entry 0x1ce = 462.
     */
    public static final int IsGuest = 0x7f1201ce; //IsGuest
    /**
     * Entry 0x1cf = 463. LastEdit1 to LastEdit3 follow at 464 to 466.
     */
    public static final int LastEdit = 0x7f1201cf; //LastEdit
    public static final int LastEdit1 = 0x7f1201d0; //LastEdit1
    public static final int LastEdit2 = 0x7f1201d1; //LastEdit2
    public static final int LastEdit3 = 0x7f1201d2; //LastEdit3
    /**
     * Entry 0x1d3 = 467. LikeUrl and LikeWebservice hold separate IDs from the DisLike pair
     * earlier in the table.
     */
    public static final int LikeUrl = 0x7f1201d3; //LikeUrl
    public static final int LikeWebservice = 0x7f1201d4; //LikeWebservice
    /**
     * Entry 0x1d5 = 469. Misagh2 and Misagh3 follow at 470 and 471.
     */
    public static final int Misagh = 0x7f1201d5; //Misagh
    public static final int Misagh2 = 0x7f1201d6; //Misagh2
    public static final int Misagh3 = 0x7f1201d7; //Misagh3
    /**
     * Entry 0x1d8 = 472.
     */
    public static final int MyStudentChat = 0x7f1201d8; //MyStudentChat
    public static final int MyStudentChat2 = 0x7f1201d9; //MyStudentChat2
    /**
     * Entry 0x1da = 474. Names that start with 'N' followed by an upper-case letter all come
     * before names that start with 'N' followed by a lower-case letter.
     */
    public static final int NAlertMahdodo = 0x7f1201da; //NAlertMahdodo
    public static final int NAnswerAdapterMy2 = 0x7f1201db; //NAnswerAdapterMy2
    /**
     * Entry 0x1dc = 476. Java names are case-sensitive, so this and Ncomment10 (0x269 = 617) are
     * two fields with two different IDs, and a typo in the case selects the other resource without
     * any compile error.
     */
    public static final int NComment10 = 0x7f1201dc; //NComment10
    public static final int NComment11 = 0x7f1201dd; //NComment11
    public static final int NComment12 = 0x7f1201de; //NComment12
    public static final int NComment13 = 0x7f1201df; //NComment13
    public static final int NComment14 = 0x7f1201e0; //NComment14
    public static final int NComment15 = 0x7f1201e1; //NComment15
    public static final int NComment20 = 0x7f1201e2; //NComment20
    public static final int NComment21 = 0x7f1201e3; //NComment21
    /**
     * Entry 0x1e4 = 484. The suffix 13 is absent, so NEditeProfile12 at 487 is followed directly
     * by NEditeProfile14 at 488.
     */
    public static final int NEditeProfile1 = 0x7f1201e4; //NEditeProfile1
    public static final int NEditeProfile10 = 0x7f1201e5; //NEditeProfile10
    public static final int NEditeProfile11 = 0x7f1201e6; //NEditeProfile11
    public static final int NEditeProfile12 = 0x7f1201e7; //NEditeProfile12
    public static final int NEditeProfile14 = 0x7f1201e8; //NEditeProfile14
    public static final int NEditeProfile15 = 0x7f1201e9; //NEditeProfile15
    public static final int NEditeProfile16 = 0x7f1201ea; //NEditeProfile16
    public static final int NEditeProfile17 = 0x7f1201eb; //NEditeProfile17
    public static final int NEditeProfile18 = 0x7f1201ec; //NEditeProfile18
    public static final int NEditeProfile19 = 0x7f1201ed; //NEditeProfile19
    public static final int NEditeProfile2 = 0x7f1201ee; //NEditeProfile2
    public static final int NEditeProfile3 = 0x7f1201ef; //NEditeProfile3
    public static final int NEditeProfile4 = 0x7f1201f0; //NEditeProfile4
    public static final int NEditeProfile5 = 0x7f1201f1; //NEditeProfile5
    public static final int NEditeProfile6 = 0x7f1201f2; //NEditeProfile6
    public static final int NEditeProfile7 = 0x7f1201f3; //NEditeProfile7
    public static final int NEditeProfile8 = 0x7f1201f4; //NEditeProfile8
    public static final int NEditeProfile9 = 0x7f1201f5; //NEditeProfile9
    /**
     * Entry 0x1f6 = 502. NQuestionDeatail names sort before NQuestionDetail names because "Dea"
     * precedes "Det".
     */
    public static final int NQuestionDeatail1 = 0x7f1201f6; //NQuestionDeatail1
    public static final int NQuestionDeatail14 = 0x7f1201f7; //NQuestionDeatail14
    public static final int NQuestionDeatail15 = 0x7f1201f8; //NQuestionDeatail15
    public static final int NQuestionDeatailC1 = 0x7f1201f9; //NQuestionDeatailC1
    public static final int NQuestionDeatailC5 = 0x7f1201fa; //NQuestionDeatailC5
    /**
     * Entry 0x1fb = 507. "Deatal" sorts after "Deatail" because 'l' follows 'i', so this name
     * lands after the NQuestionDeatailC names.
     */
    public static final int NQuestionDeatalC14 = 0x7f1201fb; //NQuestionDeatalC14
    /**
     * Entry 0x1fc = 508. "Deta" precedes "Detai" comparisons are settled at 'a' versus 'i' later
     * on, so NQuestionDetaialMy names come before NQuestionDetail names.
     */
    public static final int NQuestionDetaialMy1 = 0x7f1201fc; //NQuestionDetaialMy1
    public static final int NQuestionDetaialMy10 = 0x7f1201fd; //NQuestionDetaialMy10
    public static final int NQuestionDetaialMy11 = 0x7f1201fe; //NQuestionDetaialMy11
    public static final int NQuestionDetaialMy2 = 0x7f1201ff; //NQuestionDetaialMy2
    public static final int NQuestionDetaialMy3 = 0x7f120200; //NQuestionDetaialMy3
    public static final int NQuestionDetaialMy4 = 0x7f120201; //NQuestionDetaialMy4
    public static final int NQuestionDetaialMy5 = 0x7f120202; //NQuestionDetaialMy5
    public static final int NQuestionDetaialMy6 = 0x7f120203; //NQuestionDetaialMy6
    public static final int NQuestionDetaialMy7 = 0x7f120204; //NQuestionDetaialMy7
    public static final int NQuestionDetaialMy8 = 0x7f120205; //NQuestionDetaialMy8
    public static final int NQuestionDetaialMy9 = 0x7f120206; //NQuestionDetaialMy9
    /**
     * Entry 0x207 = 519. The plain numbered NQuestionDetail names run through 530 before the
     * C-suffixed ones start.
     */
    public static final int NQuestionDetail1 = 0x7f120207; //NQuestionDetail1
    public static final int NQuestionDetail10 = 0x7f120208; //NQuestionDetail10
    public static final int NQuestionDetail11 = 0x7f120209; //NQuestionDetail11
    public static final int NQuestionDetail12 = 0x7f12020a; //NQuestionDetail12
    public static final int NQuestionDetail15 = 0x7f12020b; //NQuestionDetail15
    public static final int NQuestionDetail2 = 0x7f12020c; //NQuestionDetail2
    public static final int NQuestionDetail3 = 0x7f12020d; //NQuestionDetail3
    public static final int NQuestionDetail5 = 0x7f12020e; //NQuestionDetail5
    public static final int NQuestionDetail6 = 0x7f12020f; //NQuestionDetail6
    public static final int NQuestionDetail7 = 0x7f120210; //NQuestionDetail7
    public static final int NQuestionDetail8 = 0x7f120211; //NQuestionDetail8
    public static final int NQuestionDetail9 = 0x7f120212; //NQuestionDetail9
    /**
     * Entry 0x213 = 531. NQuestionDetailC names end at 0x220 = 544 and are followed by Core2, My2,
     * N1 and New1 in character order.
     */
    public static final int NQuestionDetailC1 = 0x7f120213; //NQuestionDetailC1
    public static final int NQuestionDetailC10 = 0x7f120214; //NQuestionDetailC10
    public static final int NQuestionDetailC11 = 0x7f120215; //NQuestionDetailC11
    public static final int NQuestionDetailC12 = 0x7f120216; //NQuestionDetailC12
    public static final int NQuestionDetailC13 = 0x7f120217; //NQuestionDetailC13
    public static final int NQuestionDetailC15 = 0x7f120218; //NQuestionDetailC15
    public static final int NQuestionDetailC2 = 0x7f120219; //NQuestionDetailC2
    public static final int NQuestionDetailC3 = 0x7f12021a; //NQuestionDetailC3
    public static final int NQuestionDetailC4 = 0x7f12021b; //NQuestionDetailC4
    public static final int NQuestionDetailC5 = 0x7f12021c; //NQuestionDetailC5
    public static final int NQuestionDetailC6 = 0x7f12021d; //NQuestionDetailC6
    public static final int NQuestionDetailC7 = 0x7f12021e; //NQuestionDetailC7
    public static final int NQuestionDetailC8 = 0x7f12021f; //NQuestionDetailC8
    public static final int NQuestionDetailC9 = 0x7f120220; //NQuestionDetailC9
    public static final int NQuestionDetailCore2 = 0x7f120221; //NQuestionDetailCore2
    public static final int NQuestionDetailMy2 = 0x7f120222; //NQuestionDetailMy2
    public static final int NQuestionDetailN1 = 0x7f120223; //NQuestionDetailN1
    public static final int NQuestionDetailNew1 = 0x7f120224; //NQuestionDetailNew1
    /**
     * Entry 0x225 = 549. "Filte" then 'e' versus 'r' puts NQuestionFilteer1 before
     * NQuestionFilter1 (550).
     */
    public static final int NQuestionFilteer1 = 0x7f120225; //NQuestionFilteer1
    public static final int NQuestionFilter1 = 0x7f120226; //NQuestionFilter1
    public static final int NQuestionMyDeatail = 0x7f120227; //NQuestionMyDeatail
    /**
     * Entry 0x228 = 552. "Qus" sorts after "Que", so this name comes after every NQuestion name.
     */
    public static final int NQustionDetailCor2 = 0x7f120228; //NQustionDetailCor2
    /**
     * Entry 0x229 = 553. NstudentQuestion1, which differs only in the case of one letter, is a
     * separate field at 0x317 = 791.
     */
    public static final int NStudentQuestion1 = 0x7f120229; //NStudentQuestion1
    public static final int NStudentQuestion3 = 0x7f12022a; //NStudentQuestion3
    /**
     * Entry 0x22b = 555, first of the names starting with 'N' and a lower-case letter. Nanswer66
     * takes 0x235 = 565 right after Nanswer6.
     */
    public static final int Nanswer1 = 0x7f12022b; //Nanswer1
    public static final int Nanswer10 = 0x7f12022c; //Nanswer10
    public static final int Nanswer11 = 0x7f12022d; //Nanswer11
    public static final int Nanswer12 = 0x7f12022e; //Nanswer12
    public static final int Nanswer13 = 0x7f12022f; //Nanswer13
    public static final int Nanswer2 = 0x7f120230; //Nanswer2
    public static final int Nanswer3 = 0x7f120231; //Nanswer3
    public static final int Nanswer4 = 0x7f120232; //Nanswer4
    public static final int Nanswer5 = 0x7f120233; //Nanswer5
    public static final int Nanswer6 = 0x7f120234; //Nanswer6
    public static final int Nanswer66 = 0x7f120235; //Nanswer66
    public static final int Nanswer7 = 0x7f120236; //Nanswer7
    public static final int Nanswer8 = 0x7f120237; //Nanswer8
    public static final int Nanswer9 = 0x7f120238; //Nanswer9
    /**
     * Entry 0x239 = 569. The NanswerAdapter names follow Nanswer9 because 'A' sorts after every
     * digit.
     */
    public static final int NanswerAdapter2 = 0x7f120239; //NanswerAdapter2
    public static final int NanswerAdapter4 = 0x7f12023a; //NanswerAdapter4
    public static final int NanswerAdapterC1 = 0x7f12023b; //NanswerAdapterC1
    public static final int NanswerAdapterMy1 = 0x7f12023c; //NanswerAdapterMy1
    /**
     * Entry 0x23d = 573. NanswerC names follow the NanswerAdapter ones because 'C' follows 'A';
     * suffix 13 is absent, so NanswerC12 (576) is followed by NanswerC14 (577).
     */
    public static final int NanswerC1 = 0x7f12023d; //NanswerC1
    public static final int NanswerC10 = 0x7f12023e; //NanswerC10
    public static final int NanswerC11 = 0x7f12023f; //NanswerC11
    public static final int NanswerC12 = 0x7f120240; //NanswerC12
    public static final int NanswerC14 = 0x7f120241; //NanswerC14
    public static final int NanswerC2 = 0x7f120242; //NanswerC2
    public static final int NanswerC3 = 0x7f120243; //NanswerC3
    public static final int NanswerC4 = 0x7f120244; //NanswerC4
    public static final int NanswerC5 = 0x7f120245; //NanswerC5
    public static final int NanswerC6 = 0x7f120246; //NanswerC6
    public static final int NanswerC7 = 0x7f120247; //NanswerC7
    public static final int NanswerC8 = 0x7f120248; //NanswerC8
    public static final int NanswerC9 = 0x7f120249; //NanswerC9
    /**
     * Entry 0x24a = 586. Nask122 takes 589 right after Nask12, and Nask133 to Nask135 take 591 to
     * 593 right after Nask13.
     */
    public static final int Nask1 = 0x7f12024a; //Nask1
    public static final int Nask10 = 0x7f12024b; //Nask10
    public static final int Nask11 = 0x7f12024c; //Nask11
    public static final int Nask12 = 0x7f12024d; //Nask12
    public static final int Nask122 = 0x7f12024e; //Nask122
    public static final int Nask13 = 0x7f12024f; //Nask13
    public static final int Nask133 = 0x7f120250; //Nask133
    public static final int Nask134 = 0x7f120251; //Nask134
    public static final int Nask135 = 0x7f120252; //Nask135
    public static final int Nask14 = 0x7f120253; //Nask14
    public static final int Nask2 = 0x7f120254; //Nask2
    public static final int Nask3 = 0x7f120255; //Nask3
    public static final int Nask4 = 0x7f120256; //Nask4
    public static final int Nask5 = 0x7f120257; //Nask5
    public static final int Nask6 = 0x7f120258; //Nask6
    public static final int Nask7 = 0x7f120259; //Nask7
    public static final int Nask8 = 0x7f12025a; //Nask8
    public static final int Nask9 = 0x7f12025b; //Nask9
    /**
     * Entry 0x25c = 604. Nchoos10 to Nchoos12 take 605 to 607, so Nchoos2 is at 608.
     */
    public static final int Nchoos1 = 0x7f12025c; //Nchoos1
    public static final int Nchoos10 = 0x7f12025d; //Nchoos10
    public static final int Nchoos11 = 0x7f12025e; //Nchoos11
    public static final int Nchoos12 = 0x7f12025f; //Nchoos12
    public static final int Nchoos2 = 0x7f120260; //Nchoos2
    public static final int Nchoos3 = 0x7f120261; //Nchoos3
    public static final int Nchoos4 = 0x7f120262; //Nchoos4
    public static final int Nchoos5 = 0x7f120263; //Nchoos5
    public static final int Nchoos6 = 0x7f120264; //Nchoos6
    public static final int Nchoos7 = 0x7f120265; //Nchoos7
    public static final int Nchoos8 = 0x7f120266; //Nchoos8
    public static final int Nchoos9 = 0x7f120267; //Nchoos9
    /**
     * Entry 0x268 = 616. These lower-case-c names are independent of the NComment names earlier in
     * the table.
     */
    public static final int Ncomment1 = 0x7f120268; //Ncomment1
    public static final int Ncomment10 = 0x7f120269; //Ncomment10
    public static final int Ncomment2 = 0x7f12026a; //Ncomment2
    public static final int Ncomment3 = 0x7f12026b; //Ncomment3
    public static final int Ncomment4 = 0x7f12026c; //Ncomment4
    public static final int Ncomment5 = 0x7f12026d; //Ncomment5
    public static final int Ncomment6 = 0x7f12026e; //Ncomment6
    /**
     * Entry 0x26f = 623. NediteAns1 to NediteAns9 take consecutive IDs 623 to 631.
     */
    public static final int NediteAns1 = 0x7f12026f; //NediteAns1
    public static final int NediteAns2 = 0x7f120270; //NediteAns2
    public static final int NediteAns3 = 0x7f120271; //NediteAns3
    public static final int NediteAns4 = 0x7f120272; //NediteAns4
    public static final int NediteAns5 = 0x7f120273; //NediteAns5
    public static final int NediteAns6 = 0x7f120274; //NediteAns6
    public static final int NediteAns7 = 0x7f120275; //NediteAns7
    public static final int NediteAns8 = 0x7f120276; //NediteAns8
    public static final int NediteAns9 = 0x7f120277; //NediteAns9
    /**
     * Entry 0x278 = 632. NewSummerGet40 precedes NewSummerGet5 (633) because '4' sorts before '5'.
     */
    public static final int NewSummerGet40 = 0x7f120278; //NewSummerGet40
    public static final int NewSummerGet5 = 0x7f120279; //NewSummerGet5
    /**
     * Entry 0x27a = 634. NfirstTab1 and NfirstTab2 (capital T) come before Nfirsttab1 at 636
     * because 'T' sorts before 't'; the two spellings are separate fields.
     */
    public static final int NfirstTab1 = 0x7f12027a; //NfirstTab1
    public static final int NfirstTab2 = 0x7f12027b; //NfirstTab2
    public static final int Nfirsttab1 = 0x7f12027c; //Nfirsttab1
    public static final int Nfirsttab10 = 0x7f12027d; //Nfirsttab10
    public static final int Nfirsttab11 = 0x7f12027e; //Nfirsttab11
    public static final int Nfirsttab12 = 0x7f12027f; //Nfirsttab12
    public static final int Nfirsttab13 = 0x7f120280; //Nfirsttab13
    public static final int Nfirsttab2 = 0x7f120281; //Nfirsttab2
    public static final int Nfirsttab3 = 0x7f120282; //Nfirsttab3
    public static final int Nfirsttab4 = 0x7f120283; //Nfirsttab4
    public static final int Nfirsttab5 = 0x7f120284; //Nfirsttab5
    public static final int Nfirsttab6 = 0x7f120285; //Nfirsttab6
    public static final int Nfirsttab7 = 0x7f120286; //Nfirsttab7
    public static final int Nfirsttab8 = 0x7f120287; //Nfirsttab8
    public static final int Nfirsttab9 = 0x7f120288; //Nfirsttab9
    /**
     * Entry 0x289 = 649. The NfirsttabC block follows Nfirsttab9 because 'C' outranks every digit,
     * and it runs to 0x2a7 = 679.
     */
    public static final int NfirsttabC1 = 0x7f120289; //NfirsttabC1
    public static final int NfirsttabC10 = 0x7f12028a; //NfirsttabC10
    public static final int NfirsttabC11 = 0x7f12028b; //NfirsttabC11
    public static final int NfirsttabC12 = 0x7f12028c; //NfirsttabC12
    public static final int NfirsttabC13 = 0x7f12028d; //NfirsttabC13
    public static final int NfirsttabC14 = 0x7f12028e; //NfirsttabC14
    public static final int NfirsttabC15 = 0x7f12028f; //NfirsttabC15
    public static final int NfirsttabC16 = 0x7f120290; //NfirsttabC16
    public static final int NfirsttabC17 = 0x7f120291; //NfirsttabC17
    public static final int NfirsttabC18 = 0x7f120292; //NfirsttabC18
    public static final int NfirsttabC19 = 0x7f120293; //NfirsttabC19
    public static final int NfirsttabC2 = 0x7f120294; //NfirsttabC2
    public static final int NfirsttabC20 = 0x7f120295; //NfirsttabC20
    public static final int NfirsttabC21 = 0x7f120296; //NfirsttabC21
    public static final int NfirsttabC22 = 0x7f120297; //NfirsttabC22
    public static final int NfirsttabC23 = 0x7f120298; //NfirsttabC23
    public static final int NfirsttabC24 = 0x7f120299; //NfirsttabC24
    public static final int NfirsttabC25 = 0x7f12029a; //NfirsttabC25
    public static final int NfirsttabC26 = 0x7f12029b; //NfirsttabC26
    public static final int NfirsttabC27 = 0x7f12029c; //NfirsttabC27
    public static final int NfirsttabC28 = 0x7f12029d; //NfirsttabC28
    public static final int NfirsttabC29 = 0x7f12029e; //NfirsttabC29
    public static final int NfirsttabC3 = 0x7f12029f; //NfirsttabC3
    public static final int NfirsttabC30 = 0x7f1202a0; //NfirsttabC30
    public static final int NfirsttabC31 = 0x7f1202a1; //NfirsttabC31
    public static final int NfirsttabC4 = 0x7f1202a2; //NfirsttabC4
    public static final int NfirsttabC5 = 0x7f1202a3; //NfirsttabC5
    public static final int NfirsttabC6 = 0x7f1202a4; //NfirsttabC6
    public static final int NfirsttabC7 = 0x7f1202a5; //NfirsttabC7
    public static final int NfirsttabC8 = 0x7f1202a6; //NfirsttabC8
    public static final int NfirsttabC9 = 0x7f1202a7; //NfirsttabC9
    /**
     * Entry 0x2a8 = 680. The NfirsttabN suffixes skip 9 to 11 and 28 to 29, yet the IDs stay
     * consecutive to 0x2c6 = 710.
     */
    public static final int NfirsttabN1 = 0x7f1202a8; //NfirsttabN1
    public static final int NfirsttabN12 = 0x7f1202a9; //NfirsttabN12
    public static final int NfirsttabN13 = 0x7f1202aa; //NfirsttabN13
    public static final int NfirsttabN14 = 0x7f1202ab; //NfirsttabN14
    public static final int NfirsttabN15 = 0x7f1202ac; //NfirsttabN15
    public static final int NfirsttabN16 = 0x7f1202ad; //NfirsttabN16
    public static final int NfirsttabN17 = 0x7f1202ae; //NfirsttabN17
    public static final int NfirsttabN18 = 0x7f1202af; //NfirsttabN18
    public static final int NfirsttabN19 = 0x7f1202b0; //NfirsttabN19
    public static final int NfirsttabN2 = 0x7f1202b1; //NfirsttabN2
    public static final int NfirsttabN20 = 0x7f1202b2; //NfirsttabN20
    public static final int NfirsttabN21 = 0x7f1202b3; //NfirsttabN21
    public static final int NfirsttabN22 = 0x7f1202b4; //NfirsttabN22
    public static final int NfirsttabN23 = 0x7f1202b5; //NfirsttabN23
    public static final int NfirsttabN24 = 0x7f1202b6; //NfirsttabN24
    public static final int NfirsttabN25 = 0x7f1202b7; //NfirsttabN25
    public static final int NfirsttabN26 = 0x7f1202b8; //NfirsttabN26
    public static final int NfirsttabN27 = 0x7f1202b9; //NfirsttabN27
    public static final int NfirsttabN3 = 0x7f1202ba; //NfirsttabN3
    public static final int NfirsttabN30 = 0x7f1202bb; //NfirsttabN30
    public static final int NfirsttabN31 = 0x7f1202bc; //NfirsttabN31
    public static final int NfirsttabN32 = 0x7f1202bd; //NfirsttabN32
    public static final int NfirsttabN33 = 0x7f1202be; //NfirsttabN33
    public static final int NfirsttabN34 = 0x7f1202bf; //NfirsttabN34
    public static final int NfirsttabN35 = 0x7f1202c0; //NfirsttabN35
    public static final int NfirsttabN36 = 0x7f1202c1; //NfirsttabN36
    public static final int NfirsttabN4 = 0x7f1202c2; //NfirsttabN4
    public static final int NfirsttabN5 = 0x7f1202c3; //NfirsttabN5
    public static final int NfirsttabN6 = 0x7f1202c4; //NfirsttabN6
    public static final int NfirsttabN7 = 0x7f1202c5; //NfirsttabN7
    public static final int NfirsttabN8 = 0x7f1202c6; //NfirsttabN8
    /**
     * Entry 0x2c7 = 711. NfollowList precedes Nfollowlist1 and Nfollowlist2 because 'L' sorts
     * before 'l'.
     */
    public static final int NfollowList = 0x7f1202c7; //NfollowList
    public static final int Nfollowlist1 = 0x7f1202c8; //Nfollowlist1
    public static final int Nfollowlist2 = 0x7f1202c9; //Nfollowlist2
    /**
     * Entry 0x2ca = 714.
     */
    public static final int NgetPoint1 = 0x7f1202ca; //NgetPoint1
    public static final int NgetPoint2 = 0x7f1202cb; //NgetPoint2
    public static final int NgetPoint3 = 0x7f1202cc; //NgetPoint3
    /**
     * Entry 0x2cd = 717. The C-suffixed names skip 5, so NnoanswerAdapterC4 (721) is followed
     * directly by NnoanswerAdapterC6 (722).
     */
    public static final int NnoanswerAdapter1 = 0x7f1202cd; //NnoanswerAdapter1
    public static final int NnoanswerAdapterC1 = 0x7f1202ce; //NnoanswerAdapterC1
    public static final int NnoanswerAdapterC2 = 0x7f1202cf; //NnoanswerAdapterC2
    public static final int NnoanswerAdapterC3 = 0x7f1202d0; //NnoanswerAdapterC3
    public static final int NnoanswerAdapterC4 = 0x7f1202d1; //NnoanswerAdapterC4
    public static final int NnoanswerAdapterC6 = 0x7f1202d2; //NnoanswerAdapterC6
    public static final int NnoanswerAdapterC7 = 0x7f1202d3; //NnoanswerAdapterC7
    /**
     * Entry 0x2d4 = 724. "NoT" precedes "Noa" because upper-case 'T' has a lower code than 'a'.
     */
    public static final int NoTeachNote = 0x7f1202d4; //NoTeachNote
    public static final int NoanswerQuestion = 0x7f1202d5; //NoanswerQuestion
    /**
     * Entry 0x2d6 = 726. NotImport11n follows NotImport11, and NotImport12Cordinat precedes
     * NotImport12n because 'C' sorts before 'n'; NotImport66 sits right after NotImport6.
     */
    public static final int NotImport = 0x7f1202d6; //NotImport
    public static final int NotImport1 = 0x7f1202d7; //NotImport1
    public static final int NotImport10 = 0x7f1202d8; //NotImport10
    public static final int NotImport11 = 0x7f1202d9; //NotImport11
    public static final int NotImport11n = 0x7f1202da; //NotImport11n
    public static final int NotImport12 = 0x7f1202db; //NotImport12
    public static final int NotImport12Cordinat = 0x7f1202dc; //NotImport12Cordinat
    public static final int NotImport12n = 0x7f1202dd; //NotImport12n
    public static final int NotImport13 = 0x7f1202de; //NotImport13
    public static final int NotImport14 = 0x7f1202df; //NotImport14
    public static final int NotImport15 = 0x7f1202e0; //NotImport15
    public static final int NotImport2 = 0x7f1202e1; //NotImport2
    public static final int NotImport3 = 0x7f1202e2; //NotImport3
    public static final int NotImport4 = 0x7f1202e3; //NotImport4
    public static final int NotImport5 = 0x7f1202e4; //NotImport5
    public static final int NotImport6 = 0x7f1202e5; //NotImport6
    public static final int NotImport66 = 0x7f1202e6; //NotImport66
    public static final int NotImport7 = 0x7f1202e7; //NotImport7
    public static final int NotImport8 = 0x7f1202e8; //NotImport8
    public static final int NotImport9 = 0x7f1202e9; //NotImport9
    /**
     * Entry 0x2ea = 746. "NotI" then 'f' sorts after 'I', so this follows every NotImport name.
     */
    public static final int NotifyId = 0x7f1202ea; //NotifyId
    /**
     * Entry 0x2eb = 747. The two-digit suffixes 10 to 13 take 748 to 751 before NprofileDialog2.
     */
    public static final int NprofileDialog1 = 0x7f1202eb; //NprofileDialog1
    public static final int NprofileDialog10 = 0x7f1202ec; //NprofileDialog10
    public static final int NprofileDialog11 = 0x7f1202ed; //NprofileDialog11
    public static final int NprofileDialog12 = 0x7f1202ee; //NprofileDialog12
    public static final int NprofileDialog13 = 0x7f1202ef; //NprofileDialog13
    public static final int NprofileDialog2 = 0x7f1202f0; //NprofileDialog2
    public static final int NprofileDialog20 = 0x7f1202f1; //NprofileDialog20
    public static final int NprofileDialog3 = 0x7f1202f2; //NprofileDialog3
    public static final int NprofileDialog4 = 0x7f1202f3; //NprofileDialog4
    public static final int NprofileDialog5 = 0x7f1202f4; //NprofileDialog5
    public static final int NprofileDialog6 = 0x7f1202f5; //NprofileDialog6
    public static final int NprofileDialog7 = 0x7f1202f6; //NprofileDialog7
    public static final int NprofileDialog8 = 0x7f1202f7; //NprofileDialog8
    public static final int NprofileDialog9 = 0x7f1202f8; //NprofileDialog9
    /**
     * Entry 0x2f9 = 761.
     */
    public static final int Nreport1 = 0x7f1202f9; //Nreport1
    public static final int Nreport2 = 0x7f1202fa; //Nreport2
    public static final int Nreport3 = 0x7f1202fb; //Nreport3
    public static final int Nreport4 = 0x7f1202fc; //Nreport4
    /**
     * Entry 0x2fd = 765. The 24 Nspinnerfilterchoos names run to 0x314 = 788 with the usual text
     * order of suffixes.
     */
    public static final int Nspinnerfilterchoos1 = 0x7f1202fd; //Nspinnerfilterchoos1
    public static final int Nspinnerfilterchoos10 = 0x7f1202fe; //Nspinnerfilterchoos10
    public static final int Nspinnerfilterchoos11 = 0x7f1202ff; //Nspinnerfilterchoos11
    public static final int Nspinnerfilterchoos12 = 0x7f120300; //Nspinnerfilterchoos12
    public static final int Nspinnerfilterchoos13 = 0x7f120301; //Nspinnerfilterchoos13
    public static final int Nspinnerfilterchoos14 = 0x7f120302; //Nspinnerfilterchoos14
    public static final int Nspinnerfilterchoos15 = 0x7f120303; //Nspinnerfilterchoos15
    public static final int Nspinnerfilterchoos16 = 0x7f120304; //Nspinnerfilterchoos16
    public static final int Nspinnerfilterchoos17 = 0x7f120305; //Nspinnerfilterchoos17
    public static final int Nspinnerfilterchoos18 = 0x7f120306; //Nspinnerfilterchoos18
    public static final int Nspinnerfilterchoos19 = 0x7f120307; //Nspinnerfilterchoos19
    public static final int Nspinnerfilterchoos2 = 0x7f120308; //Nspinnerfilterchoos2
    public static final int Nspinnerfilterchoos20 = 0x7f120309; //Nspinnerfilterchoos20
    public static final int Nspinnerfilterchoos21 = 0x7f12030a; //Nspinnerfilterchoos21
    public static final int Nspinnerfilterchoos22 = 0x7f12030b; //Nspinnerfilterchoos22
    public static final int Nspinnerfilterchoos23 = 0x7f12030c; //Nspinnerfilterchoos23
    public static final int Nspinnerfilterchoos24 = 0x7f12030d; //Nspinnerfilterchoos24
    public static final int Nspinnerfilterchoos3 = 0x7f12030e; //Nspinnerfilterchoos3
    public static final int Nspinnerfilterchoos4 = 0x7f12030f; //Nspinnerfilterchoos4
    public static final int Nspinnerfilterchoos5 = 0x7f120310; //Nspinnerfilterchoos5
    public static final int Nspinnerfilterchoos6 = 0x7f120311; //Nspinnerfilterchoos6
    public static final int Nspinnerfilterchoos7 = 0x7f120312; //Nspinnerfilterchoos7
    public static final int Nspinnerfilterchoos8 = 0x7f120313; //Nspinnerfilterchoos8
    public static final int Nspinnerfilterchoos9 = 0x7f120314; //Nspinnerfilterchoos9
    /**
     * Entry 0x315 = 789. "Nspl" sorts after "Nspi", so this follows the spinner names.
     */
    public static final int Nsplash1 = 0x7f120315; //Nsplash1
    public static final int NsplashScreenN1 = 0x7f120316; //NsplashScreenN1
    /**
     * Entry 0x317 = 791, distinct from NStudentQuestion1 at 553 despite the near-identical name.
     */
    public static final int NstudentQuestion1 = 0x7f120317; //NstudentQuestion1
    public static final int NstudentQuestion2 = 0x7f120318; //NstudentQuestion2
    /**
     * Entry 0x319 = 793. Ntab12 and Ntab13 precede Ntab1N because '2' and '3' sort before 'N'.
     */
    public static final int Ntab12 = 0x7f120319; //Ntab12
    public static final int Ntab13 = 0x7f12031a; //Ntab13
    public static final int Ntab1N = 0x7f12031b; //Ntab1N
    public static final int Ntab1N1 = 0x7f12031c; //Ntab1N1
    public static final int Ntab1N2 = 0x7f12031d; //Ntab1N2
    public static final int Ntab1N20 = 0x7f12031e; //Ntab1N20
    public static final int Ntab1N3 = 0x7f12031f; //Ntab1N3
    /**
     * Entry 0x320 = 800. Ntab1NC names precede Ntab1New names because 'C' sorts before 'e'.
     */
    public static final int Ntab1NC1 = 0x7f120320; //Ntab1NC1
    public static final int Ntab1NC2 = 0x7f120321; //Ntab1NC2
    public static final int Ntab1NC3 = 0x7f120322; //Ntab1NC3
    /**
     * Entry 0x323 = 803. Ntab1New1 to Ntab1New8 take 803 to 810, then the Ntab1NewC names take 811
     * to 818.
     */
    public static final int Ntab1New1 = 0x7f120323; //Ntab1New1
    public static final int Ntab1New2 = 0x7f120324; //Ntab1New2
    public static final int Ntab1New3 = 0x7f120325; //Ntab1New3
    public static final int Ntab1New4 = 0x7f120326; //Ntab1New4
    public static final int Ntab1New5 = 0x7f120327; //Ntab1New5
    public static final int Ntab1New6 = 0x7f120328; //Ntab1New6
    public static final int Ntab1New7 = 0x7f120329; //Ntab1New7
    public static final int Ntab1New8 = 0x7f12032a; //Ntab1New8
    public static final int Ntab1NewC1 = 0x7f12032b; //Ntab1NewC1
    public static final int Ntab1NewC2 = 0x7f12032c; //Ntab1NewC2
    public static final int Ntab1NewC3 = 0x7f12032d; //Ntab1NewC3
    public static final int Ntab1NewC4 = 0x7f12032e; //Ntab1NewC4
    public static final int Ntab1NewC5 = 0x7f12032f; //Ntab1NewC5
    public static final int Ntab1NewC6 = 0x7f120330; //Ntab1NewC6
    public static final int Ntab1NewC7 = 0x7f120331; //Ntab1NewC7
    public static final int Ntab1NewC8 = 0x7f120332; //Ntab1NewC8
    /**
     * Entry 0x333 = 819, first of the Ntab2 names.
     */
    public static final int Ntab21 = 0x7f120333; //Ntab21
    public static final int Ntab23 = 0x7f120334; //Ntab23
    public static final int Ntab24 = 0x7f120335; //Ntab24
    public static final int Ntab2C2 = 0x7f120336; //Ntab2C2
    public static final int Ntab2Cor1 = 0x7f120337; //Ntab2Cor1
    public static final int Ntab2N1 = 0x7f120338; //Ntab2N1
    public static final int Ntab2N2 = 0x7f120339; //Ntab2N2
    public static final int Ntab2N25 = 0x7f12033a; //Ntab2N25
    public static final int Ntab2N3 = 0x7f12033b; //Ntab2N3
    public static final int Ntab2N5 = 0x7f12033c; //Ntab2N5
    public static final int Ntab2NC1 = 0x7f12033d; //Ntab2NC1
    public static final int Ntab2New1 = 0x7f12033e; //Ntab2New1
    public static final int Ntab2New2 = 0x7f12033f; //Ntab2New2
    public static final int Ntab2New3 = 0x7f120340; //Ntab2New3
    public static final int Ntab2NewC1 = 0x7f120341; //Ntab2NewC1
    public static final int Ntab2NewC2 = 0x7f120342; //Ntab2NewC2
    public static final int Ntab2NewC3 = 0x7f120343; //Ntab2NewC3
    public static final int Ntab2NewC6 = 0x7f120344; //Ntab2NewC6
    public static final int Ntab2NewC7 = 0x7f120345; //Ntab2NewC7
    /**
     * Entry 0x346 = 838. Ntab3New10 to Ntab3New18 take 839 to 847 before Ntab3New2 at 848.
     */
    public static final int Ntab3New1 = 0x7f120346; //Ntab3New1
    public static final int Ntab3New10 = 0x7f120347; //Ntab3New10
    public static final int Ntab3New11 = 0x7f120348; //Ntab3New11
    public static final int Ntab3New12 = 0x7f120349; //Ntab3New12
    public static final int Ntab3New13 = 0x7f12034a; //Ntab3New13
    public static final int Ntab3New14 = 0x7f12034b; //Ntab3New14
    public static final int Ntab3New15 = 0x7f12034c; //Ntab3New15
    public static final int Ntab3New16 = 0x7f12034d; //Ntab3New16
    public static final int Ntab3New17 = 0x7f12034e; //Ntab3New17
    public static final int Ntab3New18 = 0x7f12034f; //Ntab3New18
    public static final int Ntab3New2 = 0x7f120350; //Ntab3New2
    public static final int Ntab3New20 = 0x7f120351; //Ntab3New20
    public static final int Ntab3New3 = 0x7f120352; //Ntab3New3
    public static final int Ntab3New4 = 0x7f120353; //Ntab3New4
    public static final int Ntab3New5 = 0x7f120354; //Ntab3New5
    public static final int Ntab3New6 = 0x7f120355; //Ntab3New6
    public static final int Ntab3New7 = 0x7f120356; //Ntab3New7
    public static final int Ntab3New8 = 0x7f120357; //Ntab3New8
    public static final int Ntab3New9 = 0x7f120358; //Ntab3New9
    /**
     * Entry 0x359 = 857. The suffix 10 is absent, so Ntab3NewC11 follows directly at 858.
     */
    public static final int Ntab3NewC1 = 0x7f120359; //Ntab3NewC1
    public static final int Ntab3NewC11 = 0x7f12035a; //Ntab3NewC11
    public static final int Ntab3NewC12 = 0x7f12035b; //Ntab3NewC12
    public static final int Ntab3NewC13 = 0x7f12035c; //Ntab3NewC13
    public static final int Ntab3NewC14 = 0x7f12035d; //Ntab3NewC14
    public static final int Ntab3NewC15 = 0x7f12035e; //Ntab3NewC15
    public static final int Ntab3NewC16 = 0x7f12035f; //Ntab3NewC16
    public static final int Ntab3NewC17 = 0x7f120360; //Ntab3NewC17
    public static final int Ntab3NewC18 = 0x7f120361; //Ntab3NewC18
    public static final int Ntab3NewC2 = 0x7f120362; //Ntab3NewC2
    public static final int Ntab3NewC3 = 0x7f120363; //Ntab3NewC3
    public static final int Ntab3NewC4 = 0x7f120364; //Ntab3NewC4
    public static final int Ntab3NewC5 = 0x7f120365; //Ntab3NewC5
    public static final int Ntab3NewC6 = 0x7f120366; //Ntab3NewC6
    public static final int Ntab3NewC7 = 0x7f120367; //Ntab3NewC7
    public static final int Ntab3NewC8 = 0x7f120368; //Ntab3NewC8
    public static final int Ntab3NewC9 = 0x7f120369; //Ntab3NewC9
    /**
     * Entry 0x36a = 874. The Ntop names occupy 874 to 880.
     */
    public static final int Ntop1N1 = 0x7f12036a; //Ntop1N1
    public static final int Ntop1N10 = 0x7f12036b; //Ntop1N10
    public static final int Ntop2N1 = 0x7f12036c; //Ntop2N1
    public static final int Ntop2N2 = 0x7f12036d; //Ntop2N2
    public static final int Ntop3N1 = 0x7f12036e; //Ntop3N1
    public static final int Ntop4N = 0x7f12036f; //Ntop4N
    public static final int Ntop4N1 = 0x7f120370; //Ntop4N1
    /**
     * Entry 0x371 = 881, the last name starting with 'N', because 'u' follows 't'.
     */
    public static final int NumberOfQuestion = 0x7f120371; //NumberOfQuestion
    /**
     * Entry 0x372 = 882.
     */
    public static final int Pdf = 0x7f120372; //Pdf
    /**
     * Entry 0x373 = 883. PorsanRulse precedes PorsanShr because 'R' sorts before 'S'.
     */
    public static final int PorsanRulse = 0x7f120373; //PorsanRulse
    public static final int PorsanShr = 0x7f120374; //PorsanShr
    /**
     * Entry 0x375 = 885. The five Question names take 885 to 889 in character order.
     */
    public static final int QuestionInfo = 0x7f120375; //QuestionInfo
    public static final int QuestionList = 0x7f120376; //QuestionList
    public static final int QuestionSend = 0x7f120377; //QuestionSend
    public static final int QuestionWebservice = 0x7f120378; //QuestionWebservice
    public static final int QuestionWithAnswerList = 0x7f120379; //QuestionWithAnswerList
    /**
     * Entry 0x37a = 890. Each RankN is followed at once by RankNDesc, so Rank1 is 890, Rank1Desc
     * 891, Rank2 892, through Rank7Desc at 903.
     */
    public static final int Rank1 = 0x7f12037a; //Rank1
    public static final int Rank1Desc = 0x7f12037b; //Rank1Desc
    public static final int Rank2 = 0x7f12037c; //Rank2
    public static final int Rank2Desc = 0x7f12037d; //Rank2Desc
    public static final int Rank3 = 0x7f12037e; //Rank3
    public static final int Rank3Desc = 0x7f12037f; //Rank3Desc
    public static final int Rank4 = 0x7f120380; //Rank4
    public static final int Rank4Desc = 0x7f120381; //Rank4Desc
    public static final int Rank5 = 0x7f120382; //Rank5
    public static final int Rank5Desc = 0x7f120383; //Rank5Desc
    public static final int Rank6 = 0x7f120384; //Rank6
    public static final int Rank6Desc = 0x7f120385; //Rank6Desc
    public static final int Rank7 = 0x7f120386; //Rank7
    public static final int Rank7Desc = 0x7f120387; //Rank7Desc
    /**
     * Entry 0x388 = 904. RankItem names come after Rank7Desc because 'I' sorts after '7'.
     */
    public static final int RankItem1 = 0x7f120388; //RankItem1
    public static final int RankItem2 = 0x7f120389; //RankItem2
    public static final int RankItem3 = 0x7f12038a; //RankItem3
    public static final int RankItem4 = 0x7f12038b; //RankItem4
    public static final int RankItem5 = 0x7f12038c; //RankItem5
    public static final int RankItem6 = 0x7f12038d; //RankItem6
    public static final int RankItem7 = 0x7f12038e; //RankItem7
    /**
     * Entry 0x38f = 911.
     */
    public static final int Reason = 0x7f12038f; //Reason
    /**
     * Entry 0x390 = 912. RemainDay precedes RemainHour because 'D' sorts before 'H'.
     */
    public static final int RemainDay = 0x7f120390; //RemainDay
    public static final int RemainHour = 0x7f120391; //RemainHour
    public static final int Repeat = 0x7f120392; //Repeat
    /**
     * Entry 0x393 = 915. ReportAnswer with no suffix precedes ReportAnswer1 to ReportAnswer4, and
     * the Comment and Question sets follow in letter order.
     */
    public static final int ReportAnswer = 0x7f120393; //ReportAnswer
    public static final int ReportAnswer1 = 0x7f120394; //ReportAnswer1
    public static final int ReportAnswer2 = 0x7f120395; //ReportAnswer2
    public static final int ReportAnswer3 = 0x7f120396; //ReportAnswer3
    public static final int ReportAnswer4 = 0x7f120397; //ReportAnswer4
    public static final int ReportComment1 = 0x7f120398; //ReportComment1
    public static final int ReportComment2 = 0x7f120399; //ReportComment2
    public static final int ReportComment3 = 0x7f12039a; //ReportComment3
    public static final int ReportComment4 = 0x7f12039b; //ReportComment4
    public static final int ReportQuestion1 = 0x7f12039c; //ReportQuestion1
    public static final int ReportQuestion2 = 0x7f12039d; //ReportQuestion2
    public static final int ReportQuestion3 = 0x7f12039e; //ReportQuestion3
    public static final int ReportQuestion4 = 0x7f12039f; //ReportQuestion4
    /**
     * Entry 0x3a0 = 928. The upper-case 'E' places it before every "Se" name.
     */
    public static final int SEtTitleTab2 = 0x7f1203a0; //SEtTitleTab2
    public static final int SEtTitleTab3 = 0x7f1203a1; //SEtTitleTab3
    /**
     * Entry 0x3a2 = 930. SendForGif61 and SendForGif611 come right after SendForGif6,
     * SendForGifLine follows all digit suffixes, and SendForNotGif1 follows because 'N' sorts
     * after 'G'.
     */
    public static final int SendForGif = 0x7f1203a2; //SendForGif
    public static final int SendForGif1 = 0x7f1203a3; //SendForGif1
    public static final int SendForGif2 = 0x7f1203a4; //SendForGif2
    public static final int SendForGif3 = 0x7f1203a5; //SendForGif3
    public static final int SendForGif4 = 0x7f1203a6; //SendForGif4
    public static final int SendForGif5 = 0x7f1203a7; //SendForGif5
    public static final int SendForGif6 = 0x7f1203a8; //SendForGif6
    public static final int SendForGif61 = 0x7f1203a9; //SendForGif61
    public static final int SendForGif611 = 0x7f1203aa; //SendForGif611
    public static final int SendForGifLine = 0x7f1203ab; //SendForGifLine
    public static final int SendForNotGif1 = 0x7f1203ac; //SendForNotGif1
    public static final int SendInfo = 0x7f1203ad; //SendInfo
    /**
     * Entry 0x3ae = 942. The underscore (0x5f) sorts after upper-case 'I' (0x49), so this follows
     * SendInfo.
     */
    public static final int Send_Button = 0x7f1203ae; //Send_Button
    /**
     * Entry 0x3af = 943.
     */
    public static final int ShaMes = 0x7f1203af; //ShaMes
    public static final int ShaUrl = 0x7f1203b0; //ShaUrl
    /**
     * Entry 0x3b1 = 945. ShowFull22 takes 947 right after ShowFull2, and Showfull21 with a
     * lower-case 'f' comes last at 948.
     */
    public static final int ShowFull1 = 0x7f1203b1; //ShowFull1
    public static final int ShowFull2 = 0x7f1203b2; //ShowFull2
    public static final int ShowFull22 = 0x7f1203b3; //ShowFull22
    public static final int Showfull21 = 0x7f1203b4; //Showfull21
    /**
     * Entry 0x3b5 = 949.
     */
    public static final int SplN1 = 0x7f1203b5; //SplN1
    public static final int SplN2 = 0x7f1203b6; //SplN2
    public static final int SplN3 = 0x7f1203b7; //SplN3
    public static final int SplN4 = 0x7f1203b8; //SplN4
    public static final int SplN5 = 0x7f1203b9; //SplN5
    public static final int SplN6 = 0x7f1203ba; //SplN6
    /**
     * Entry 0x3bb = 955.
     */
    public static final int Statues = 0x7f1203bb; //Statues
    /**
     * Entry 0x3bc = 956. There is no suffix 1 or 12 in this set, so StringCoding10 and
     * StringCoding11 are followed directly by StringCoding13.
     */
    public static final int StringCoding10 = 0x7f1203bc; //StringCoding10
    public static final int StringCoding11 = 0x7f1203bd; //StringCoding11
    public static final int StringCoding13 = 0x7f1203be; //StringCoding13
    public static final int StringCoding14 = 0x7f1203bf; //StringCoding14
    public static final int StringCoding15 = 0x7f1203c0; //StringCoding15
    public static final int StringCoding2 = 0x7f1203c1; //StringCoding2
    public static final int StringCoding3 = 0x7f1203c2; //StringCoding3
    public static final int StringCoding4 = 0x7f1203c3; //StringCoding4
    public static final int StringCoding5 = 0x7f1203c4; //StringCoding5
    public static final int StringCoding6 = 0x7f1203c5; //StringCoding6
    public static final int StringCoding7 = 0x7f1203c6; //StringCoding7
    public static final int StringCoding8 = 0x7f1203c7; //StringCoding8
    public static final int StringCoding9 = 0x7f1203c8; //StringCoding9
    /**
     * Entry 0x3c9 = 969. StringDars10 to StringDars19 take 970 to 979, so StringDars2 is at 980.
     */
    public static final int StringDars1 = 0x7f1203c9; //StringDars1
    public static final int StringDars10 = 0x7f1203ca; //StringDars10
    public static final int StringDars11 = 0x7f1203cb; //StringDars11
    public static final int StringDars12 = 0x7f1203cc; //StringDars12
    public static final int StringDars13 = 0x7f1203cd; //StringDars13
    public static final int StringDars14 = 0x7f1203ce; //StringDars14
    public static final int StringDars15 = 0x7f1203cf; //StringDars15
    public static final int StringDars16 = 0x7f1203d0; //StringDars16
    public static final int StringDars17 = 0x7f1203d1; //StringDars17
    public static final int StringDars18 = 0x7f1203d2; //StringDars18
    public static final int StringDars19 = 0x7f1203d3; //StringDars19
    public static final int StringDars2 = 0x7f1203d4; //StringDars2
    public static final int StringDars20 = 0x7f1203d5; //StringDars20
    public static final int StringDars21 = 0x7f1203d6; //StringDars21
    public static final int StringDars22 = 0x7f1203d7; //StringDars22
    public static final int StringDars23 = 0x7f1203d8; //StringDars23
    public static final int StringDars24 = 0x7f1203d9; //StringDars24
    public static final int StringDars25 = 0x7f1203da; //StringDars25
    public static final int StringDars26 = 0x7f1203db; //StringDars26
    public static final int StringDars27 = 0x7f1203dc; //StringDars27
    public static final int StringDars28 = 0x7f1203dd; //StringDars28
    public static final int StringDars29 = 0x7f1203de; //StringDars29
    public static final int StringDars3 = 0x7f1203df; //StringDars3
    public static final int StringDars30 = 0x7f1203e0; //StringDars30
    public static final int StringDars31 = 0x7f1203e1; //StringDars31
    public static final int StringDars32 = 0x7f1203e2; //StringDars32
    public static final int StringDars4 = 0x7f1203e3; //StringDars4
    public static final int StringDars5 = 0x7f1203e4; //StringDars5
    public static final int StringDars6 = 0x7f1203e5; //StringDars6
    public static final int StringDars7 = 0x7f1203e6; //StringDars7
    public static final int StringDars8 = 0x7f1203e7; //StringDars8
    public static final int StringDars9 = 0x7f1203e8; //StringDars9
    /**
     * Entry 0x3e9 = 1001. Both Choos names follow StringDars9 because 'C' sorts after every digit.
     */
    public static final int StringDarsChoos = 0x7f1203e9; //StringDarsChoos
    public static final int StringDarsChoosN = 0x7f1203ea; //StringDarsChoosN
    /**
     * Entry 0x3eb = 1003. StringSession10 to StringSession19 take 1004 to 1013, so StringSession2
     * is at 1014.
     */
    public static final int StringSession1 = 0x7f1203eb; //StringSession1
    public static final int StringSession10 = 0x7f1203ec; //StringSession10
    public static final int StringSession11 = 0x7f1203ed; //StringSession11
    public static final int StringSession12 = 0x7f1203ee; //StringSession12
    public static final int StringSession13 = 0x7f1203ef; //StringSession13
    public static final int StringSession14 = 0x7f1203f0; //StringSession14
    public static final int StringSession15 = 0x7f1203f1; //StringSession15
    public static final int StringSession16 = 0x7f1203f2; //StringSession16
    public static final int StringSession17 = 0x7f1203f3; //StringSession17
    public static final int StringSession18 = 0x7f1203f4; //StringSession18
    public static final int StringSession19 = 0x7f1203f5; //StringSession19
    public static final int StringSession2 = 0x7f1203f6; //StringSession2
    public static final int StringSession20 = 0x7f1203f7; //StringSession20
    public static final int StringSession21 = 0x7f1203f8; //StringSession21
    public static final int StringSession3 = 0x7f1203f9; //StringSession3
    public static final int StringSession4 = 0x7f1203fa; //StringSession4
    public static final int StringSession5 = 0x7f1203fb; //StringSession5
    public static final int StringSession6 = 0x7f1203fc; //StringSession6
    public static final int StringSession7 = 0x7f1203fd; //StringSession7
    public static final int StringSession8 = 0x7f1203fe; //StringSession8
    public static final int StringSession9 = 0x7f1203ff; //StringSession9
    public static final int StringSessionChoos = 0x7f120400; //StringSessionChoos
    public static final int StringSessionChoosN = 0x7f120401; //StringSessionChoosN
    /**
     * Entry 0x402 = 1026. StringSessionCode follows StringSessionChoosN because "Co" sorts after
     * "Ch".
     */
    public static final int StringSessionCode = 0x7f120402; //StringSessionCode
    public static final int StringSessionCode1 = 0x7f120403; //StringSessionCode1
    public static final int StringSessionCode2 = 0x7f120404; //StringSessionCode2
    /**
     * Entry 0x405 = 1029. Each StringTitN is followed by its New form, so StringTit4 is 1029,
     * StringTit4New 1030, and StringTit7New, with no plain StringTit7, closes the set at 1035.
     */
    public static final int StringTit4 = 0x7f120405; //StringTit4
    public static final int StringTit4New = 0x7f120406; //StringTit4New
    public static final int StringTit5 = 0x7f120407; //StringTit5
    public static final int StringTit5New = 0x7f120408; //StringTit5New
    public static final int StringTit6 = 0x7f120409; //StringTit6
    public static final int StringTit6New = 0x7f12040a; //StringTit6New
    public static final int StringTit7New = 0x7f12040b; //StringTit7New
    /**
     * Entry 0x40c = 1036.
     */
    public static final int StringType = 0x7f12040c; //StringType
    /**
     * Entry 0x40d = 1037.
     */
    public static final int StudentAnswer = 0x7f12040d; //StudentAnswer
    public static final int StudentChatCode = 0x7f12040e; //StudentChatCode
    public static final int StudentImageUri = 0x7f12040f; //StudentImageUri
    public static final int StudentQuestion = 0x7f120410; //StudentQuestion
    public static final int StudentRank = 0x7f120411; //StudentRank
    /**
     * Entry 0x412 = 1042. TapselldetailCod precedes Tapselldetailcode2 because upper-case 'C'
     * sorts before lower-case 'c'.
     */
    public static final int TapsellAdapterCode = 0x7f120412; //TapsellAdapterCode
    public static final int TapsellCode = 0x7f120413; //TapsellCode
    public static final int TapselldetailCod = 0x7f120414; //TapselldetailCod
    public static final int Tapselldetailcode2 = 0x7f120415; //Tapselldetailcode2
    /**
     * Entry 0x416 = 1046.
     */
    public static final int TestSal = 0x7f120416; //TestSal
    public static final int ThirdFrag1 = 0x7f120417; //ThirdFrag1
    /**
     * Entry 0x418 = 1048.
     */
    public static final int TitleDiloge = 0x7f120418; //TitleDiloge
    public static final int TopStudent = 0x7f120419; //TopStudent
    /**
     * Entry 0x41a = 1050.
     */
    public static final int Update = 0x7f12041a; //Update
    public static final int UpdateDiaMess = 0x7f12041b; //UpdateDiaMess
    public static final int UpdateMess = 0x7f12041c; //UpdateMess
    /**
     * Entry 0x41d = 1053. Url15 takes 1054 between Url1 and Url2, since suffixes compare as text.
     */
    public static final int Url1 = 0x7f12041d; //Url1
    public static final int Url15 = 0x7f12041e; //Url15
    public static final int Url2 = 0x7f12041f; //Url2
    public static final int Url3 = 0x7f120420; //Url3
    public static final int Url4 = 0x7f120421; //Url4
    /**
     * Entry 0x422 = 1058. Url names with a letter after "Url" follow every digit-suffixed one.
     */
    public static final int UrlCode = 0x7f120422; //UrlCode
    public static final int UrlFiltered = 0x7f120423; //UrlFiltered
    public static final int UrlFilteredNothing = 0x7f120424; //UrlFilteredNothing
    /**
     * Entry 0x425 = 1061.
     */
    public static final int UserConfirmRulse = 0x7f120425; //UserConfirmRulse
    public static final int UserConfirmTitle = 0x7f120426; //UserConfirmTitle
    /**
     * Entry 0x427 = 1063. VerCode here and verCode1 at the end of the table are separate fields
     * with different IDs.
     */
    public static final int VerCh = 0x7f120427; //VerCh
    public static final int VerCodAnnonce = 0x7f120428; //VerCodAnnonce
    public static final int VerCode = 0x7f120429; //VerCode
    /**
     * Entry 0x42a = 1066. The upper-case 'E' places it before "Wo".
     */
    public static final int WEbAdd = 0x7f12042a; //WEbAdd
    /**
     * Entry 0x42b = 1067, the last name that starts with an upper-case letter.
     */
    public static final int WorkWithUsTitle = 0x7f12042b; //WorkWithUsTitle
    /**
     * Entry 0x42c = 1068, the first name that starts with a lower-case letter; the 27 abc_ names
     * run to 0x446 = 1094.
     */
    public static final int abc_action_bar_home_description = 0x7f12042c; //abc_action_bar_home_description
    public static final int abc_action_bar_up_description = 0x7f12042d; //abc_action_bar_up_description
    public static final int abc_action_menu_overflow_description = 0x7f12042e; //abc_action_menu_overflow_description
    public static final int abc_action_mode_done = 0x7f12042f; //abc_action_mode_done
    public static final int abc_activity_chooser_view_see_all = 0x7f120430; //abc_activity_chooser_view_see_all
    public static final int abc_activitychooserview_choose_application = 0x7f120431; //abc_activitychooserview_choose_application
    public static final int abc_capital_off = 0x7f120432; //abc_capital_off
    public static final int abc_capital_on = 0x7f120433; //abc_capital_on
    public static final int abc_menu_alt_shortcut_label = 0x7f120434; //abc_menu_alt_shortcut_label
    public static final int abc_menu_ctrl_shortcut_label = 0x7f120435; //abc_menu_ctrl_shortcut_label
    public static final int abc_menu_delete_shortcut_label = 0x7f120436; //abc_menu_delete_shortcut_label
    public static final int abc_menu_enter_shortcut_label = 0x7f120437; //abc_menu_enter_shortcut_label
    public static final int abc_menu_function_shortcut_label = 0x7f120438; //abc_menu_function_shortcut_label
    public static final int abc_menu_meta_shortcut_label = 0x7f120439; //abc_menu_meta_shortcut_label
    public static final int abc_menu_shift_shortcut_label = 0x7f12043a; //abc_menu_shift_shortcut_label
    public static final int abc_menu_space_shortcut_label = 0x7f12043b; //abc_menu_space_shortcut_label
    public static final int abc_menu_sym_shortcut_label = 0x7f12043c; //abc_menu_sym_shortcut_label
    public static final int abc_prepend_shortcut_label = 0x7f12043d; //abc_prepend_shortcut_label
    public static final int abc_search_hint = 0x7f12043e; //abc_search_hint
    public static final int abc_searchview_description_clear = 0x7f12043f; //abc_searchview_description_clear
    public static final int abc_searchview_description_query = 0x7f120440; //abc_searchview_description_query
    public static final int abc_searchview_description_search = 0x7f120441; //abc_searchview_description_search
    public static final int abc_searchview_description_submit = 0x7f120442; //abc_searchview_description_submit
    public static final int abc_searchview_description_voice = 0x7f120443; //abc_searchview_description_voice
    public static final int abc_shareactionprovider_share_with = 0x7f120444; //abc_shareactionprovider_share_with
    public static final int abc_shareactionprovider_share_with_application = 0x7f120445; //abc_shareactionprovider_share_with_application
    public static final int abc_toolbar_collapse_description = 0x7f120446; //abc_toolbar_collapse_description
    /**
     * Entry 0x447 = 1095.
     */
    public static final int action_settings = 0x7f120447; //action_settings
    /**
     * Entry 0x448 = 1096.
     */
    public static final int address = 0x7f120448; //address
    public static final int alertEmpty = 0x7f120449; //alertEmpty
    public static final int alertPdf = 0x7f12044a; //alertPdf
    public static final int answers_list = 0x7f12044b; //answers_list
    /**
     * Entry 0x44c = 1100. app_name1 (1101) and app_name_toolbar (1102) follow because '1' sorts
     * before '_'.
     */
    public static final int app_name = 0x7f12044c; //app_name
    public static final int app_name1 = 0x7f12044d; //app_name1
    public static final int app_name_toolbar = 0x7f12044e; //app_name_toolbar
    public static final int appbar_scrolling_view_behavior = 0x7f12044f; //appbar_scrolling_view_behavior
    /**
     * Entry 0x450 = 1104. asksoal precedes the asktut names because 's' sorts before 't'; asktut10
     * to asktut19 then take 1106 to 1115.
     */
    public static final int asksoal = 0x7f120450; //asksoal
    public static final int asktut1 = 0x7f120451; //asktut1
    public static final int asktut10 = 0x7f120452; //asktut10
    public static final int asktut11 = 0x7f120453; //asktut11
    public static final int asktut12 = 0x7f120454; //asktut12
    public static final int asktut13 = 0x7f120455; //asktut13
    public static final int asktut14 = 0x7f120456; //asktut14
    public static final int asktut15 = 0x7f120457; //asktut15
    public static final int asktut16 = 0x7f120458; //asktut16
    public static final int asktut17 = 0x7f120459; //asktut17
    public static final int asktut18 = 0x7f12045a; //asktut18
    public static final int asktut19 = 0x7f12045b; //asktut19
    public static final int asktut2 = 0x7f12045c; //asktut2
    public static final int asktut20 = 0x7f12045d; //asktut20
    public static final int asktut21 = 0x7f12045e; //asktut21
    public static final int asktut22 = 0x7f12045f; //asktut22
    public static final int asktut23 = 0x7f120460; //asktut23
    public static final int asktut3 = 0x7f120461; //asktut3
    public static final int asktut4 = 0x7f120462; //asktut4
    public static final int asktut5 = 0x7f120463; //asktut5
    public static final int asktut6 = 0x7f120464; //asktut6
    public static final int asktut7 = 0x7f120465; //asktut7
    public static final int asktut8 = 0x7f120466; //asktut8
    public static final int asktut9 = 0x7f120467; //asktut9
    /**
     * Entry 0x468 = 1128.
     */
    public static final int bottom_sheet_behavior = 0x7f120468; //bottom_sheet_behavior
    public static final int bottomsheet_action_expand_halfway = 0x7f120469; //bottomsheet_action_expand_halfway
    /**
     * Entry 0x46a = 1130.
     */
    public static final int character_counter_content_description = 0x7f12046a; //character_counter_content_description
    public static final int character_counter_overflowed_content_description = 0x7f12046b; //character_counter_overflowed_content_description
    public static final int character_counter_pattern = 0x7f12046c; //character_counter_pattern
    public static final int chip_text = 0x7f12046d; //chip_text
    public static final int clear_text_end_icon_content_description = 0x7f12046e; //clear_text_end_icon_content_description
    /**
     * Entry 0x46f = 1135.
     */
    public static final int codeinvi = 0x7f12046f; //codeinvi
    /**
     * Entry 0x470 = 1136.
     */
    public static final int com_crashlytics_android_build_id = 0x7f120470; //com_crashlytics_android_build_id
    public static final int common_google_play_services_unknown_issue = 0x7f120471; //common_google_play_services_unknown_issue
    public static final int content_provider = 0x7f120472; //content_provider
    public static final int contentdesc = 0x7f120473; //contentdesc
    /**
     * Entry 0x474 = 1140. The eight crop_image names take 1140 to 1147.
     */
    public static final int crop_image_activity_no_permissions = 0x7f120474; //crop_image_activity_no_permissions
    public static final int crop_image_activity_title = 0x7f120475; //crop_image_activity_title
    public static final int crop_image_menu_crop = 0x7f120476; //crop_image_menu_crop
    public static final int crop_image_menu_flip = 0x7f120477; //crop_image_menu_flip
    public static final int crop_image_menu_flip_horizontally = 0x7f120478; //crop_image_menu_flip_horizontally
    public static final int crop_image_menu_flip_vertically = 0x7f120479; //crop_image_menu_flip_vertically
    public static final int crop_image_menu_rotate_left = 0x7f12047a; //crop_image_menu_rotate_left
    public static final int crop_image_menu_rotate_right = 0x7f12047b; //crop_image_menu_rotate_right
    /**
     * Entry 0x47c = 1148.
     */
    public static final int default_notification_channel_id = 0x7f12047c; //default_notification_channel_id
    public static final int default_web_client_id = 0x7f12047d; //default_web_client_id
    public static final int define_FloatingActionButton = 0x7f12047e; //define_FloatingActionButton
    /**
     * Entry 0x47f = 1151. drawer_close precedes drawer_open at 1152 because 'c' sorts before 'o'.
     */
    public static final int drawer_close = 0x7f12047f; //drawer_close
    public static final int drawer_open = 0x7f120480; //drawer_open
    public static final int error_icon_content_description = 0x7f120481; //error_icon_content_description
    public static final int exposed_dropdown_menu_content_description = 0x7f120482; //exposed_dropdown_menu_content_description
    public static final int fab_transformation_scrim_behavior = 0x7f120483; //fab_transformation_scrim_behavior
    public static final int fab_transformation_sheet_behavior = 0x7f120484; //fab_transformation_sheet_behavior
    /**
     * Entry 0x485 = 1157.
     */
    public static final int fcm_fallback_notification_channel_label = 0x7f120485; //fcm_fallback_notification_channel_label
    /**
     * Entry 0x486 = 1158.
     */
    public static final int feildlevel = 0x7f120486; //feildlevel
    /**
     * Entry 0x487 = 1159. Like every field here it holds only the ID of a resource; the resource's
     * text is not in this class.
     */
    public static final int firebase_database_url = 0x7f120487; //firebase_database_url
    /**
     * Entry 0x488 = 1160. font1 precedes the font_family names because '1' sorts before '_'.
     */
    public static final int font1 = 0x7f120488; //font1
    public static final int font_family_light = 0x7f120489; //font_family_light
    public static final int font_family_medium = 0x7f12048a; //font_family_medium
    public static final int font_family_regular = 0x7f12048b; //font_family_regular
    public static final int freesoalcard = 0x7f12048c; //freesoalcard
    /**
     * Entry 0x48d = 1165.
     */
    public static final int gcm_defaultSenderId = 0x7f12048d; //gcm_defaultSenderId
    /**
     * Entry 0x48e = 1166.
     */
    public static final int getCordinator = 0x7f12048e; //getCordinator
    /**
     * Entry 0x48f = 1167. Only the resource ID is stored here; reading the text needs a resource
     * lookup with this number.
     */
    public static final int google_api_key = 0x7f12048f; //google_api_key
    public static final int google_app_id = 0x7f120490; //google_app_id
    public static final int google_crash_reporting_api_key = 0x7f120491; //google_crash_reporting_api_key
    public static final int google_storage_bucket = 0x7f120492; //google_storage_bucket
    /**
     * Entry 0x493 = 1171. Within the grade10 names, upper-case letters after the digits come
     * first, then the lower-case e, r and t groups in that order, running to 0x4b5 = 1205.
     */
    public static final int grade10Karafarini = 0x7f120493; //grade10Karafarini
    public static final int grade10OlumAz = 0x7f120494; //grade10OlumAz
    public static final int grade10earabi = 0x7f120495; //grade10earabi
    public static final int grade10edefaee = 0x7f120496; //grade10edefaee
    public static final int grade10edini = 0x7f120497; //grade10edini
    public static final int grade10eeghtesad = 0x7f120498; //grade10eeghtesad
    public static final int grade10efarsi = 0x7f120499; //grade10efarsi
    public static final int grade10ejame = 0x7f12049a; //grade10ejame
    public static final int grade10ejography = 0x7f12049b; //grade10ejography
    public static final int grade10emantegh = 0x7f12049c; //grade10emantegh
    public static final int grade10eriazi = 0x7f12049d; //grade10eriazi
    public static final int grade10etarikh = 0x7f12049e; //grade10etarikh
    public static final int grade10ezaban = 0x7f12049f; //grade10ezaban
    public static final int grade10negaresh = 0x7f1204a0; //grade10negaresh
    public static final int grade10rarabi = 0x7f1204a1; //grade10rarabi
    public static final int grade10rdefaee = 0x7f1204a2; //grade10rdefaee
    public static final int grade10rdini = 0x7f1204a3; //grade10rdini
    public static final int grade10rfarsi = 0x7f1204a4; //grade10rfarsi
    public static final int grade10rfizik = 0x7f1204a5; //grade10rfizik
    public static final int grade10rhendese = 0x7f1204a6; //grade10rhendese
    public static final int grade10rjography = 0x7f1204a7; //grade10rjography
    public static final int grade10rriazi = 0x7f1204a8; //grade10rriazi
    public static final int grade10rshimi = 0x7f1204a9; //grade10rshimi
    public static final int grade10rzaban = 0x7f1204aa; //grade10rzaban
    public static final int grade10tarabi = 0x7f1204ab; //grade10tarabi
    public static final int grade10tdefaee = 0x7f1204ac; //grade10tdefaee
    public static final int grade10tdini = 0x7f1204ad; //grade10tdini
    public static final int grade10tfarsi = 0x7f1204ae; //grade10tfarsi
    public static final int grade10tfizik = 0x7f1204af; //grade10tfizik
    public static final int grade10thendese = 0x7f1204b0; //grade10thendese
    public static final int grade10tjography = 0x7f1204b1; //grade10tjography
    public static final int grade10triazi = 0x7f1204b2; //grade10triazi
    public static final int grade10tshimi = 0x7f1204b3; //grade10tshimi
    public static final int grade10tzaban = 0x7f1204b4; //grade10tzaban
    public static final int grade10tzist = 0x7f1204b5; //grade10tzist
    /**
     * Entry 0x4b6 = 1206. grade11 names begin after every grade10 name because '1' sorts after '0'
     * at the sixth character.
     */
    public static final int grade11earabi = 0x7f1204b6; //grade11earabi
    public static final int grade11edini = 0x7f1204b7; //grade11edini
    public static final int grade11efalsaphe = 0x7f1204b8; //grade11efalsaphe
    public static final int grade11efarsi = 0x7f1204b9; //grade11efarsi
    public static final int grade11ejame = 0x7f1204ba; //grade11ejame
    public static final int grade11ejoghraphy = 0x7f1204bb; //grade11ejoghraphy
    public static final int grade11eolumfonon = 0x7f1204bc; //grade11eolumfonon
    public static final int grade11eravan = 0x7f1204bd; //grade11eravan
    public static final int grade11eriazi = 0x7f1204be; //grade11eriazi
    public static final int grade11etarikh = 0x7f1204bf; //grade11etarikh
    public static final int grade11ezaban = 0x7f1204c0; //grade11ezaban
    public static final int grade11ramaroehtemal = 0x7f1204c1; //grade11ramaroehtemal
    public static final int grade11rarabi = 0x7f1204c2; //grade11rarabi
    public static final int grade11rdini = 0x7f1204c3; //grade11rdini
    public static final int grade11rfarsi = 0x7f1204c4; //grade11rfarsi
    public static final int grade11rfizik = 0x7f1204c5; //grade11rfizik
    public static final int grade11rhendese = 0x7f1204c6; //grade11rhendese
    public static final int grade11rhesaban = 0x7f1204c7; //grade11rhesaban
    public static final int grade11rmohitzist = 0x7f1204c8; //grade11rmohitzist
    public static final int grade11rshimi = 0x7f1204c9; //grade11rshimi
    public static final int grade11rtarikh = 0x7f1204ca; //grade11rtarikh
    public static final int grade11rtarikhResaneh = 0x7f1204cb; //grade11rtarikhResaneh
    public static final int grade11rzaban = 0x7f1204cc; //grade11rzaban
    public static final int grade11rzamin = 0x7f1204cd; //grade11rzamin
    public static final int grade11tarabi = 0x7f1204ce; //grade11tarabi
    public static final int grade11tdini = 0x7f1204cf; //grade11tdini
    public static final int grade11tfarsi = 0x7f1204d0; //grade11tfarsi
    public static final int grade11tfizik = 0x7f1204d1; //grade11tfizik
    public static final int grade11tmohitzist = 0x7f1204d2; //grade11tmohitzist
    public static final int grade11triazi = 0x7f1204d3; //grade11triazi
    public static final int grade11tshimi = 0x7f1204d4; //grade11tshimi
    public static final int grade11ttarikh = 0x7f1204d5; //grade11ttarikh
    public static final int grade11tzaban = 0x7f1204d6; //grade11tzaban
    public static final int grade11tzamin = 0x7f1204d7; //grade11tzamin
    public static final int grade11tzist = 0x7f1204d8; //grade11tzist
    /**
     * Entry 0x4d9 = 1241. In grade12, the upper-case E and T names (1241 to 1254) come before the
     * lower-case r and t names because upper case sorts first.
     */
    public static final int grade12EFarsi = 0x7f1204d9; //grade12EFarsi
    public static final int grade12ENegaresh = 0x7f1204da; //grade12ENegaresh
    public static final int grade12ESalamat = 0x7f1204db; //grade12ESalamat
    public static final int grade12ETahlil = 0x7f1204dc; //grade12ETahlil
    public static final int grade12EZaban = 0x7f1204dd; //grade12EZaban
    public static final int grade12Earabi = 0x7f1204de; //grade12Earabi
    public static final int grade12Efalsafe = 0x7f1204df; //grade12Efalsafe
    public static final int grade12Efonon = 0x7f1204e0; //grade12Efonon
    public static final int grade12Ejame = 0x7f1204e1; //grade12Ejame
    public static final int grade12Ejography = 0x7f1204e2; //grade12Ejography
    public static final int grade12Eriazi = 0x7f1204e3; //grade12Eriazi
    public static final int grade12Etarikh = 0x7f1204e4; //grade12Etarikh
    public static final int grade12Triazi = 0x7f1204e5; //grade12Triazi
    public static final int grade12Tzist = 0x7f1204e6; //grade12Tzist
    public static final int grade12rArabi = 0x7f1204e7; //grade12rArabi
    public static final int grade12rFarsi = 0x7f1204e8; //grade12rFarsi
    public static final int grade12rGossasteh = 0x7f1204e9; //grade12rGossasteh
    public static final int grade12rHendese = 0x7f1204ea; //grade12rHendese
    public static final int grade12rHesaban = 0x7f1204eb; //grade12rHesaban
    public static final int grade12rHoviat = 0x7f1204ec; //grade12rHoviat
    public static final int grade12rNegaresh = 0x7f1204ed; //grade12rNegaresh
    public static final int grade12rPhysic = 0x7f1204ee; //grade12rPhysic
    public static final int grade12rSalamat = 0x7f1204ef; //grade12rSalamat
    public static final int grade12rShimi = 0x7f1204f0; //grade12rShimi
    public static final int grade12rdini = 0x7f1204f1; //grade12rdini
    public static final int grade12rzaban = 0x7f1204f2; //grade12rzaban
    public static final int grade12tArabi = 0x7f1204f3; //grade12tArabi
    public static final int grade12tFarsi = 0x7f1204f4; //grade12tFarsi
    public static final int grade12tHoviat = 0x7f1204f5; //grade12tHoviat
    public static final int grade12tNegaresh = 0x7f1204f6; //grade12tNegaresh
    public static final int grade12tPhysic = 0x7f1204f7; //grade12tPhysic
    public static final int grade12tSalamat = 0x7f1204f8; //grade12tSalamat
    public static final int grade12tShimi = 0x7f1204f9; //grade12tShimi
    public static final int grade12tzaban = 0x7f1204fa; //grade12tzaban
    /**
     * Entry 0x4fb = 1275. The grade7 names follow every grade12 name because '7' sorts after '1';
     * grade7 and grade8 each have 11 names.
     */
    public static final int grade7arabi = 0x7f1204fb; //grade7arabi
    public static final int grade7fanavari = 0x7f1204fc; //grade7fanavari
    public static final int grade7farsi = 0x7f1204fd; //grade7farsi
    public static final int grade7ghoran = 0x7f1204fe; //grade7ghoran
    public static final int grade7motaleat = 0x7f1204ff; //grade7motaleat
    public static final int grade7negaresh = 0x7f120500; //grade7negaresh
    public static final int grade7olum = 0x7f120501; //grade7olum
    public static final int grade7payam = 0x7f120502; //grade7payam
    public static final int grade7riazi = 0x7f120503; //grade7riazi
    public static final int grade7tafakor = 0x7f120504; //grade7tafakor
    public static final int grade7zaban = 0x7f120505; //grade7zaban
    /**
     * Entry 0x506 = 1286.
     */
    public static final int grade8arabi = 0x7f120506; //grade8arabi
    public static final int grade8fanavari = 0x7f120507; //grade8fanavari
    public static final int grade8farsi = 0x7f120508; //grade8farsi
    public static final int grade8ghoran = 0x7f120509; //grade8ghoran
    public static final int grade8motaleat = 0x7f12050a; //grade8motaleat
    public static final int grade8negaresh = 0x7f12050b; //grade8negaresh
    public static final int grade8olum = 0x7f12050c; //grade8olum
    public static final int grade8payam = 0x7f12050d; //grade8payam
    public static final int grade8riazi = 0x7f12050e; //grade8riazi
    public static final int grade8tafakor = 0x7f12050f; //grade8tafakor
    public static final int grade8zaban = 0x7f120510; //grade8zaban
    /**
     * Entry 0x511 = 1297. The grade9 set has 12 names, one more than grade7 and grade8, which
     * shifts every later ID by one relative to an 11-name set.
     */
    public static final int grade9arabi = 0x7f120511; //grade9arabi
    public static final int grade9defaee = 0x7f120512; //grade9defaee
    public static final int grade9fanavari = 0x7f120513; //grade9fanavari
    public static final int grade9farsi = 0x7f120514; //grade9farsi
    public static final int grade9ghoran = 0x7f120515; //grade9ghoran
    public static final int grade9motaleat = 0x7f120516; //grade9motaleat
    public static final int grade9negaresh = 0x7f120517; //grade9negaresh
    public static final int grade9olum = 0x7f120518; //grade9olum
    public static final int grade9payam = 0x7f120519; //grade9payam
    public static final int grade9riazi = 0x7f12051a; //grade9riazi
    public static final int grade9tafakor = 0x7f12051b; //grade9tafakor
    public static final int grade9zaban = 0x7f12051c; //grade9zaban
    /**
     * Entry 0x51d = 1309. The underscore sorts after every digit, so grade_ names follow
     * grade9zaban, and grade_7 to grade_9 come last at 1318 to 1320 because '7' sorts after '1'.
     */
    public static final int grade_10_1 = 0x7f12051d; //grade_10_1
    public static final int grade_10_2 = 0x7f12051e; //grade_10_2
    public static final int grade_10_3 = 0x7f12051f; //grade_10_3
    public static final int grade_11_1 = 0x7f120520; //grade_11_1
    public static final int grade_11_2 = 0x7f120521; //grade_11_2
    public static final int grade_11_3 = 0x7f120522; //grade_11_3
    public static final int grade_12_1 = 0x7f120523; //grade_12_1
    public static final int grade_12_2 = 0x7f120524; //grade_12_2
    public static final int grade_12_3 = 0x7f120525; //grade_12_3
    public static final int grade_7 = 0x7f120526; //grade_7
    public static final int grade_8 = 0x7f120527; //grade_8
    public static final int grade_9 = 0x7f120528; //grade_9
    /**
     * Entry 0x529 = 1321.
     */
    public static final int hello_blank_fragment = 0x7f120529; //hello_blank_fragment
    public static final int hello_world = 0x7f12052a; //hello_world
    public static final int helpsoal = 0x7f12052b; //helpsoal
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f12052c; //hide_bottom_view_on_scroll_behavior
    public static final int icon_content_description = 0x7f12052d; //icon_content_description
    /**
     * Entry 0x52e = 1326. The upper-case 'E' places it before imageads and imagestu.
     */
    public static final int imageEncoded2 = 0x7f12052e; //imageEncoded2
    public static final int imageads = 0x7f12052f; //imageads
    public static final int imagestu = 0x7f120530; //imagestu
    public static final int item_view_role_description = 0x7f120531; //item_view_role_description
    /**
     * Entry 0x532 = 1330.
     */
    public static final int kart = 0x7f120532; //kart
    /**
     * Entry 0x533 = 1331. keysigna7 to keysigna9 follow keysigna123 because '7' sorts after '1',
     * then keysignaNew and the two keysignaValue names close the set at 1345.
     */
    public static final int keysigna101 = 0x7f120533; //keysigna101
    public static final int keysigna102 = 0x7f120534; //keysigna102
    public static final int keysigna103 = 0x7f120535; //keysigna103
    public static final int keysigna111 = 0x7f120536; //keysigna111
    public static final int keysigna112 = 0x7f120537; //keysigna112
    public static final int keysigna113 = 0x7f120538; //keysigna113
    public static final int keysigna121 = 0x7f120539; //keysigna121
    public static final int keysigna122 = 0x7f12053a; //keysigna122
    public static final int keysigna123 = 0x7f12053b; //keysigna123
    public static final int keysigna7 = 0x7f12053c; //keysigna7
    public static final int keysigna8 = 0x7f12053d; //keysigna8
    public static final int keysigna9 = 0x7f12053e; //keysigna9
    public static final int keysignaNew = 0x7f12053f; //keysignaNew
    public static final int keysignaValue = 0x7f120540; //keysignaValue
    public static final int keysignaValue2 = 0x7f120541; //keysignaValue2
    /**
     * Entry 0x542 = 1346.
     */
    public static final int levelfeild = 0x7f120542; //levelfeild
    /**
     * Entry 0x543 = 1347. The nine library_FloatingActionButton names take 1347 to 1355 in
     * character order.
     */
    public static final int library_FloatingActionButton_author = 0x7f120543; //library_FloatingActionButton_author
    public static final int library_FloatingActionButton_authorWebsite = 0x7f120544; //library_FloatingActionButton_authorWebsite
    public static final int library_FloatingActionButton_isOpenSource = 0x7f120545; //library_FloatingActionButton_isOpenSource
    public static final int library_FloatingActionButton_libraryDescription = 0x7f120546; //library_FloatingActionButton_libraryDescription
    public static final int library_FloatingActionButton_libraryName = 0x7f120547; //library_FloatingActionButton_libraryName
    public static final int library_FloatingActionButton_libraryVersion = 0x7f120548; //library_FloatingActionButton_libraryVersion
    public static final int library_FloatingActionButton_libraryWebsite = 0x7f120549; //library_FloatingActionButton_libraryWebsite
    public static final int library_FloatingActionButton_licenseId = 0x7f12054a; //library_FloatingActionButton_licenseId
    public static final int library_FloatingActionButton_repositoryLink = 0x7f12054b; //library_FloatingActionButton_repositoryLink
    /**
     * Entry 0x54c = 1356.
     */
    public static final int mail = 0x7f12054c; //mail
    /**
     * Entry 0x54d = 1357. The material_ names take 1357 to 1371.
     */
    public static final int material_clock_display_divider = 0x7f12054d; //material_clock_display_divider
    public static final int material_clock_toggle_content_description = 0x7f12054e; //material_clock_toggle_content_description
    public static final int material_hour_selection = 0x7f12054f; //material_hour_selection
    public static final int material_hour_suffix = 0x7f120550; //material_hour_suffix
    public static final int material_minute_selection = 0x7f120551; //material_minute_selection
    public static final int material_minute_suffix = 0x7f120552; //material_minute_suffix
    public static final int material_slider_range_end = 0x7f120553; //material_slider_range_end
    public static final int material_slider_range_start = 0x7f120554; //material_slider_range_start
    public static final int material_timepicker_am = 0x7f120555; //material_timepicker_am
    public static final int material_timepicker_clock_mode_description = 0x7f120556; //material_timepicker_clock_mode_description
    public static final int material_timepicker_hour = 0x7f120557; //material_timepicker_hour
    public static final int material_timepicker_minute = 0x7f120558; //material_timepicker_minute
    public static final int material_timepicker_pm = 0x7f120559; //material_timepicker_pm
    public static final int material_timepicker_select_time = 0x7f12055a; //material_timepicker_select_time
    public static final int material_timepicker_text_input_mode_description = 0x7f12055b; //material_timepicker_text_input_mode_description
    /**
     * Entry 0x55c = 1372. "mtrl" sorts after "material" because 't' follows 'a'.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f12055c; //mtrl_badge_numberless_content_description
    public static final int mtrl_chip_close_icon_content_description = 0x7f12055d; //mtrl_chip_close_icon_content_description
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f12055e; //mtrl_exceed_max_badge_number_content_description
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f12055f; //mtrl_exceed_max_badge_number_suffix
    /**
     * Entry 0x560 = 1376. The mtrl_picker names take 1376 to 1406.
     */
    public static final int mtrl_picker_a11y_next_month = 0x7f120560; //mtrl_picker_a11y_next_month
    public static final int mtrl_picker_a11y_prev_month = 0x7f120561; //mtrl_picker_a11y_prev_month
    public static final int mtrl_picker_announce_current_selection = 0x7f120562; //mtrl_picker_announce_current_selection
    public static final int mtrl_picker_cancel = 0x7f120563; //mtrl_picker_cancel
    public static final int mtrl_picker_confirm = 0x7f120564; //mtrl_picker_confirm
    public static final int mtrl_picker_date_header_selected = 0x7f120565; //mtrl_picker_date_header_selected
    public static final int mtrl_picker_date_header_title = 0x7f120566; //mtrl_picker_date_header_title
    public static final int mtrl_picker_date_header_unselected = 0x7f120567; //mtrl_picker_date_header_unselected
    public static final int mtrl_picker_day_of_week_column_header = 0x7f120568; //mtrl_picker_day_of_week_column_header
    public static final int mtrl_picker_invalid_format = 0x7f120569; //mtrl_picker_invalid_format
    public static final int mtrl_picker_invalid_format_example = 0x7f12056a; //mtrl_picker_invalid_format_example
    public static final int mtrl_picker_invalid_format_use = 0x7f12056b; //mtrl_picker_invalid_format_use
    public static final int mtrl_picker_invalid_range = 0x7f12056c; //mtrl_picker_invalid_range
    public static final int mtrl_picker_navigate_to_year_description = 0x7f12056d; //mtrl_picker_navigate_to_year_description
    public static final int mtrl_picker_out_of_range = 0x7f12056e; //mtrl_picker_out_of_range
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f12056f; //mtrl_picker_range_header_only_end_selected
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f120570; //mtrl_picker_range_header_only_start_selected
    public static final int mtrl_picker_range_header_selected = 0x7f120571; //mtrl_picker_range_header_selected
    public static final int mtrl_picker_range_header_title = 0x7f120572; //mtrl_picker_range_header_title
    public static final int mtrl_picker_range_header_unselected = 0x7f120573; //mtrl_picker_range_header_unselected
    public static final int mtrl_picker_save = 0x7f120574; //mtrl_picker_save
    public static final int mtrl_picker_text_input_date_hint = 0x7f120575; //mtrl_picker_text_input_date_hint
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120576; //mtrl_picker_text_input_date_range_end_hint
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120577; //mtrl_picker_text_input_date_range_start_hint
    public static final int mtrl_picker_text_input_day_abbr = 0x7f120578; //mtrl_picker_text_input_day_abbr
    public static final int mtrl_picker_text_input_month_abbr = 0x7f120579; //mtrl_picker_text_input_month_abbr
    public static final int mtrl_picker_text_input_year_abbr = 0x7f12057a; //mtrl_picker_text_input_year_abbr
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f12057b; //mtrl_picker_toggle_to_calendar_input_mode
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f12057c; //mtrl_picker_toggle_to_day_selection
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f12057d; //mtrl_picker_toggle_to_text_input_mode
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f12057e; //mtrl_picker_toggle_to_year_selection
    /**
     * Entry 0x57f = 1407.
     */
    public static final int nastaliq_font = 0x7f12057f; //nastaliq_font
    public static final int notify = 0x7f120580; //notify
    /**
     * Entry 0x581 = 1409.
     */
    public static final int password_toggle_content_description = 0x7f120581; //password_toggle_content_description
    /**
     * Entry 0x582 = 1410. The four path_ names take 1410 to 1413.
     */
    public static final int path_password_eye = 0x7f120582; //path_password_eye
    public static final int path_password_eye_mask_strike_through = 0x7f120583; //path_password_eye_mask_strike_through
    public static final int path_password_eye_mask_visible = 0x7f120584; //path_password_eye_mask_visible
    public static final int path_password_strike_through = 0x7f120585; //path_password_strike_through
    /**
     * Entry 0x586 = 1414. picGet and picTake (1415) precede pick_image_intent_chooser_title
     * because upper-case letters sort before 'k'.
     */
    public static final int picGet = 0x7f120586; //picGet
    public static final int picTake = 0x7f120587; //picTake
    public static final int pick_image_intent_chooser_title = 0x7f120588; //pick_image_intent_chooser_title
    /**
     * Entry 0x589 = 1417.
     */
    public static final int project_id = 0x7f120589; //project_id
    public static final int search_menu_title = 0x7f12058a; //search_menu_title
    public static final int section_format = 0x7f12058b; //section_format
    /**
     * Entry 0x58c = 1420. setQuestionerImg follows setQuestionText because 'e' sorts after 'T',
     * and setSEctionName follows every setQuestion name because 'S' sorts after 'Q'.
     */
    public static final int setQuestionCode = 0x7f12058c; //setQuestionCode
    public static final int setQuestionImage = 0x7f12058d; //setQuestionImage
    public static final int setQuestionText = 0x7f12058e; //setQuestionText
    public static final int setQuestionerImg = 0x7f12058f; //setQuestionerImg
    public static final int setSEctionName = 0x7f120590; //setSEctionName
    /**
     * Entry 0x591 = 1425. setString7 and setString9 sort after setSEctionName because 't' sorts
     * after 'E'.
     */
    public static final int setString7 = 0x7f120591; //setString7
    public static final int setString9 = 0x7f120592; //setString9
    public static final int setStudentImg = 0x7f120593; //setStudentImg
    public static final int setStudentName = 0x7f120594; //setStudentName
    /**
     * Entry 0x595 = 1429.
     */
    public static final int simple_ime = 0x7f120595; //simple_ime
    public static final int status_bar_notification_info_overflow = 0x7f120596; //status_bar_notification_info_overflow
    /**
     * Entry 0x597 = 1431. studendname2 takes 1432, then studenty at 1433 because 'y' sorts after
     * 'n'.
     */
    public static final int studendname = 0x7f120597; //studendname
    public static final int studendname2 = 0x7f120598; //studendname2
    public static final int studenty = 0x7f120599; //studenty
    public static final int subtype_en_US = 0x7f12059a; //subtype_en_US
    /**
     * Entry 0x59b = 1435.
     */
    public static final int terst = 0x7f12059b; //terst
    public static final int test2 = 0x7f12059c; //test2
    public static final int textAds = 0x7f12059d; //textAds
    /**
     * Entry 0x59e = 1438. The title_activity names take 1438 to 1448; title_tamrin_list_row
     * follows at 1449 because 't' sorts after 'a'.
     */
    public static final int title_activity_ask_question_dialog = 0x7f12059e; //title_activity_ask_question_dialog
    public static final int title_activity_first_page = 0x7f12059f; //title_activity_first_page
    public static final int title_activity_grade__gride__view = 0x7f1205a0; //title_activity_grade__gride__view
    public static final int title_activity_lesson1level1 = 0x7f1205a1; //title_activity_lesson1level1
    public static final int title_activity_main = 0x7f1205a2; //title_activity_main
    public static final int title_activity_main2 = 0x7f1205a3; //title_activity_main2
    public static final int title_activity_session_gridview = 0x7f1205a4; //title_activity_session_gridview
    public static final int title_activity_show_full = 0x7f1205a5; //title_activity_show_full
    public static final int title_activity_splash_scereen = 0x7f1205a6; //title_activity_splash_scereen
    public static final int title_activity_tamrin = 0x7f1205a7; //title_activity_tamrin
    public static final int title_activity_update__grade = 0x7f1205a8; //title_activity_update__grade
    public static final int title_tamrin_list_row = 0x7f1205a9; //title_tamrin_list_row
    /**
     * Entry 0x5aa = 1450.
     */
    public static final int token_not_availale = 0x7f1205aa; //token_not_availale
    public static final int toolbartitle = 0x7f1205ab; //toolbartitle
    public static final int toolbartitle3 = 0x7f1205ac; //toolbartitle3
    /**
     * Entry 0x5ad = 1453. trust1 to trust6 take 1454 to 1459.
     */
    public static final int trust = 0x7f1205ad; //trust
    public static final int trust1 = 0x7f1205ae; //trust1
    public static final int trust2 = 0x7f1205af; //trust2
    public static final int trust3 = 0x7f1205b0; //trust3
    public static final int trust4 = 0x7f1205b1; //trust4
    public static final int trust5 = 0x7f1205b2; //trust5
    public static final int trust6 = 0x7f1205b3; //trust6
    public static final int txrule = 0x7f1205b4; //txrule
    /**
     * Entry 0x5b5 = 1461.
     */
    public static final int urlads = 0x7f1205b5; //urlads
    public static final int urlfirs = 0x7f1205b6; //urlfirs
    /**
     * Entry 0x5b7 = 1463, the highest ID, so the table spans 1464 entries numbered 0 to 1463; a
     * new name sorting after this one would take 0x5b8 if numbering stays sequential, while one
     * sorting earlier would raise every later number by one.
     */
    public static final int verCode1 = 0x7f1205b7; //verCode1

    /**
     * The private constructor blocks instances and, with the final class, subclassing, so the
     * fields are reached only as static constants.
     */
    private R$string() {}
}
