create table if not exists ZDYMK (
	ZDYMK_ID varchar(64) primary key,
	ZDYMK_MKID varchar(64),
	ZDYMK_MKMC varchar(200),
	ZDYMK_FMKID varchar(64),
	ZDYMK_GNLX varchar(20),
	ZDYMK_SQL varchar,
	ZDYMK_ZDYX varchar(1),
	ZDYMK_ZDSX varchar(1),
	ZDYMK_SXZQ double,
	ZDYMK_WHRID varchar(64),
	ZDYMK_WHR varchar(100),
	ZDYMK_WHSJ timestamp,
	ZDYMK_SCMK varchar(1)
);

create table if not exists ZDYMKZD (
	ZDYMKZD_ID varchar(64) primary key,
	ZDYMKZD_MKID varchar(64),
	ZDYMKZD_XH double,
	ZDYMKZD_ZDID varchar(100),
	ZDYMKZD_ZDMC varchar(200),
	ZDYMKZD_ZDLX varchar(20),
	ZDYMKZD_ALIGN varchar(20),
	ZDYMKZD_ZDKD integer,
	ZDYMKZD_XSWS integer,
	ZDYMKZD_ZWTJ varchar(1),
	ZDYMKZD_QJZ varchar(200),
	ZDYMKZD_DXKZ varchar(1),
	ZDYMKZD_KJLX varchar(20),
	ZDYMKZD_XLKQZLY varchar(1),
	ZDYMKZD_XLKZY varchar,
	ZDYMKZD_XLKZD varchar(200),
	ZDYMKZD_SSL double,
	ZDYMKZD_XLLS double,
	ZDYMKZD_QSZ varchar(200),
	ZDYMKZD_HZL varchar(1),
	ZDYMKZD_HZDX varchar(100),
	ZDYMKZD_PXSX double
);

create table if not exists ZDYMKCS (
	ZDYMKCS_ID varchar(64) primary key,
	ZDYMKCS_MKID varchar(64),
	ZDYMKCS_CSID varchar(100),
	ZDYMKCS_CSMC varchar(200),
	ZDYMKCS_CSLX varchar(20),
	ZDYMKCS_CSQSZ varchar(200),
	ZDYMKCS_ZWTJ varchar(1),
	ZDYMKCS_KJLX varchar(20),
	ZDYMKCS_XLKQZLY varchar(1),
	ZDYMKCS_XLKZY varchar,
	ZDYMKCS_XLKZD varchar(200),
	ZDYMKCS_SSL double,
	ZDYMKCS_XLLS double,
	ZDYMKCS_BT varchar(1),
	ZDYMKCS_XSWS integer,
	ZDYMKCS_DXKZ varchar(1),
	ZDYMKCS_XH double
);

create table if not exists MENUS (
	MENUS_MKID varchar(64) primary key,
	MENUS_FMKID varchar(64),
	MENUS_NAME varchar(200),
	MENUS_TYPE varchar(20)
);

create table if not exists YYMK (
	YYMK_MKID varchar(64) primary key,
	YYMK_ZJID varchar(64),
	YYMK_FMKID varchar(64),
	YYMK_MKMC varchar(200),
	YYMK_FLID varchar(20),
	YYMK_TYBZ varchar(1),
	YYMK_URL varchar(200),
	YYMK_PAGE varchar(20),
	YYMK_GNLX varchar(20)
);
