-- Every table the program uses, created at start where missing. ${prefix} is the setting db.prefix.
-- Statements are separated by semicolons, so no comment may hold one.

create table if not exists ${prefix}rechnung (
    objid int auto_increment primary key,
    createdt timestamp, updatedt timestamp,
    objnummer varchar(50), create_ben varchar(100), update_ben varchar(100), rechnungsart varchar(100),
    datum date, leist_ab date, leist_bis date,
    rstatus_bez varchar(100), rstatus_bez_bis date, rstatus_zv varchar(100), rstatus_bez_am date,
    logoname varchar(255), logopfad varchar(1000), notiz varchar(4000),
    kunde_nr varchar(50), kunde_adr1 varchar(255), kunde_adr2 varchar(255), kunde_adr3 varchar(255),
    kunde_adr4 varchar(255), kunde_adr5 varchar(255), kunde_adr6 varchar(255), kunde_adr7 varchar(255),
    kunde_anrede varchar(100), kunde_name varchar(255), kunde_mail varchar(255), kunde_tel varchar(100),
    kunde_kat varchar(100), kunde_ustid varchar(50),
    a_bez varchar(255), a_brief varchar(255), a_z1 varchar(255), a_z2 varchar(255), a_z3 varchar(255),
    a_z4 varchar(255), a_z5 varchar(255), a_z6 varchar(255), a_z7 varchar(255), a_z8 varchar(255),
    a_z9 varchar(255), a_z10 varchar(255),
    txt_bez varchar(255), txt1 varchar(10000), txt2 varchar(10000),
    betragnetto real, betragmwstsatz real, betragmwst real, betragbrutto real,
    zahlm varchar(255), zahlmmitbankdaten boolean,
    bank_bez varchar(255), bank_1 varchar(255), bank_2 varchar(255), bank_3 varchar(255), bank_4 varchar(255),
    verwz varchar(255), geldkonto varchar(50),
    f_bez varchar(255), f_anz int, f_1 varchar(255), f_2 varchar(255), f_3 varchar(255), f_4 varchar(255),
    postversendet date
);

-- One line of an invoice: an article position (typ A) or a text line (typ T).
create table if not exists ${prefix}rechnungsposition (
    objid int auto_increment primary key,
    idrechnung int not null,
    posnr int,
    typ varchar(1),
    kennung varchar(100),
    bez varchar(4000),
    faktor real,
    einheit varchar(50),
    preis real,
    summe real
);

-- An expense: gross amount, VAT rate, the expense account (konto) and the money account (geldkonto).
create table if not exists ${prefix}ausgabe (
    objid int auto_increment primary key,
    datum date,
    belegnr varchar(50),
    bez varchar(255),
    betragbrutto real,
    betragmwstsatz real,
    konto varchar(50),
    geldkonto varchar(50)
);

-- The position column layout and template name per document type (rechnungsart).
create table if not exists ${prefix}dokumentart (
    rechnungsart varchar(100) primary key,
    vorlage varchar(255),
    spalte1_sichtbar boolean, spalte2_sichtbar boolean, spalte3_sichtbar boolean, spalte4_sichtbar boolean,
    spalte5_sichtbar boolean, spalte6_sichtbar boolean, spalte7_sichtbar boolean,
    spalte1_breite int, spalte2_breite int, spalte3_breite int, spalte4_breite int,
    spalte5_breite int, spalte6_breite int, spalte7_breite int
);

-- Document templates besides the default one: XHTML with placeholders, preview CSS and PDF CSS.
create table if not exists ${prefix}vorlage_dokument (
    name varchar(255) primary key,
    html clob,
    css_vorschau clob,
    css_pdf clob
);

-- A text template: its name (bez) and the two text blocks of a document.
create table if not exists ${prefix}vorlage_text (
    objid int auto_increment primary key,
    bez varchar(255),
    txt1 varchar(10000),
    txt2 varchar(10000)
);

-- A customer. nummer is the customer number, schluessel the record type it was created under (kunde).
create table if not exists ${prefix}kunde (
    objid int auto_increment primary key,
    createdt timestamp, updatedt timestamp,
    schluessel varchar(50), create_ben varchar(100), update_ben varchar(100),
    nummer varchar(100) unique,
    empfaenger varchar(200), adresszeile varchar(200), strasse varchar(100), plz varchar(10), ort varchar(100),
    land varchar(100), kategorie varchar(100), anrede varchar(100), ansprechpartner varchar(100),
    email varchar(100), telefon varchar(50), notiz varchar(2000),
    kontoinhaber varchar(100), iban varchar(50), bic varchar(50), bankname varchar(100)
);

-- The countries and the customer categories the customer dialog offers, filled where empty.
create table if not exists ${prefix}land (
    objid int auto_increment primary key,
    name varchar(100) not null unique
);

insert into ${prefix}land (name) select name from (values ('Deutschland'), ('Österreich'), ('Schweiz'),
    ('Belgien'), ('Dänemark'), ('Frankreich'), ('Italien'), ('Luxemburg'), ('Niederlande'), ('Polen'),
    ('Spanien'), ('Tschechien')) as t(name) where not exists (select 1 from ${prefix}land);

create table if not exists ${prefix}kategorie (
    objid int auto_increment primary key,
    name varchar(100) not null unique
);

insert into ${prefix}kategorie (name) select name from (values ('Privatkunde'), ('Firmenkunde')) as t(name)
    where not exists (select 1 from ${prefix}kategorie);
